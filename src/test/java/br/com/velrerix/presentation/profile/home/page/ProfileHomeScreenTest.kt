/*
 * Opens ProfileHomeActivity on the app's full module set against the stub backend and waits for
 * section titles and progress text to show in its views. Sections come from JSON objects added to
 * ProfileArea, after a member is signed in. The last test plays the flow's part: it starts a
 * section's flow from its card, then hands the home a RESULT_UPDATED answer instead of running the
 * flow, and waits for the new progress.
 */
package br.com.velrerix.presentation.profile.home.page

import android.view.View
import androidx.cardview.widget.CardView
import br.com.velrerix.common.model.Result
import br.com.velrerix.comuvidaplena.R
import br.com.velrerix.data.di.dataMapperModules
import br.com.velrerix.data.di.repositoryModules
import br.com.velrerix.domain.di.facadeModule
import br.com.velrerix.domain.di.useCaseModules
import br.com.velrerix.domain.di.validatorModule
import br.com.velrerix.domain.usecase.member.UpdateMemberProfileUseCase
import br.com.velrerix.presentation.di.customViewModules
import br.com.velrerix.presentation.di.viewModelModule
import br.com.velrerix.presentation.profile.flow.ProfileFlowActivity
import com.google.android.material.button.MaterialButton
import com.google.gson.JsonParser
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import stubs.server.ProfileArea
import testutil.StubBackendRule
import testutil.awaitUntil
import testutil.shownWithText
import testutil.signInMember

/**
 * The member's profile home: one row per profile section to fill, also after an address step was saved; a section's
 * new progress shows when its flow answers that it saved.
 */
@RunWith(RobolectricTestRunner::class)
class ProfileHomeScreenTest {
    @get:Rule
    val backend = StubBackendRule(repositoryModules, dataMapperModules, useCaseModules, facadeModule, viewModelModule, customViewModules, validatorModule)

    /**
     * A single personal section with no steps; its card is listed without any.
     */
    private fun addSection() = backend.area(ProfileArea::class.java).addSection(
        JsonParser.parseString("""{"title": "Dados pessoais", "section": "personal", "progress": 50, "steps": []}""").asJsonObject,
    )

    private fun openTheHomeAndSeeTheSection() {
        val activity = Robolectric.buildActivity(ProfileHomeActivity::class.java).setup().visible().get()
        // Sections arrive after a load, so the title is polled for.
        awaitUntil { activity.shownWithText("Dados pessoais").isNotEmpty() }
    }

    @Test
    fun theProfileSectionsAreListed() {
        backend.signInMember("Ana Lima")
        addSection()

        openTheHomeAndSeeTheSection()
    }

    @Test
    fun theSectionsStayListedAfterASavedAddress() {
        backend.signInMember("Ana Lima")
        addSection()
        backend.area(ProfileArea::class.java).addAddress("01310-100", "Avenida Paulista", "Bela Vista", "São Paulo", "São Paulo", "SP")
        // What the address step sends for a found CEP: the city, state and country as their uris.
        val saved = runBlocking {
            // The update goes straight through the use case taken from the rule, not through the
            // address step; first() waits for the first result the flow emits.
            backend.get<UpdateMemberProfileUseCase>().updateProfile(
                hashMapOf("cep" to "01310-100", "city" to "/api/v1/city/1/", "uf" to "/api/v1/state/SP/", "country" to "/api/v1/country/1/"),
            ).first()
        }
        assertTrue(saved is Result.Success)

        openTheHomeAndSeeTheSection()
    }

    @Test
    fun aSectionsNewProgressShowsWhenTheFlowHasSavedIt() {
        backend.signInMember("Ana Lima")
        val section = JsonParser.parseString("""{"title": "Endereço", "section": "address", "progress": 0, "steps": []}""").asJsonObject
        backend.area(ProfileArea::class.java).addSection(section)
        val activity = Robolectric.buildActivity(ProfileHomeActivity::class.java).setup().visible().get()
        // At progress 0 the card shows the not-started text instead of a percentage.
        awaitUntil { activity.shownWithText(activity.getString(R.string.profile_flow_progress_not_started)).isNotEmpty() }

        // The section's flow answers that it saved a step, which the backend counts as half the section.
        val card = generateSequence(activity.shownWithText("Endereço").first()) { it.parent as? View }.filterIsInstance<CardView>().first()
        card.touchables.filterIsInstance<MaterialButton>().single().performClick()
        val opened = shadowOf(activity).nextStartedActivityForResult
        // The object handed to the area is changed in place after the flow was started and before
        // its answer is delivered.
        section.addProperty("progress", 0.5)
        shadowOf(activity).receiveResult(opened.intent, ProfileFlowActivity.RESULT_UPDATED, null)
        // A progress of 0.5 must show as 50% once the home has handled RESULT_UPDATED.
        awaitUntil { activity.shownWithText("50%").isNotEmpty() }
    }
}
