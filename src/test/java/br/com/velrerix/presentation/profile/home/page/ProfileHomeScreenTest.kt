package br.com.velrerix.presentation.profile.home.page

import android.view.View
import br.com.velrerix.common.model.Result
import br.com.velrerix.data.di.dataMapperModules
import br.com.velrerix.data.di.repositoryModules
import br.com.velrerix.domain.di.facadeModule
import br.com.velrerix.domain.di.useCaseModules
import br.com.velrerix.domain.di.validatorModule
import br.com.velrerix.domain.usecase.member.UpdateMemberProfileUseCase
import br.com.velrerix.presentation.di.customViewModules
import br.com.velrerix.presentation.di.viewModelModule
import com.google.gson.JsonParser
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import stubs.server.ProfileArea
import testutil.StubBackendRule
import testutil.awaitUntil
import testutil.signInMember

/** The member's profile home: one row per profile section to fill, also after an address step was saved. */
@RunWith(RobolectricTestRunner::class)
class ProfileHomeScreenTest {
    @get:Rule
    val backend = StubBackendRule(repositoryModules, dataMapperModules, useCaseModules, facadeModule, viewModelModule, customViewModules, validatorModule)

    private fun addSection() = backend.area(ProfileArea::class.java).addSection(
        JsonParser.parseString("""{"title": "Dados pessoais", "section": "personal", "progress": 50, "steps": []}""").asJsonObject,
    )

    @Test
    fun theProfileSectionsAreListed() {
        backend.signInMember("Ana Lima")
        addSection()

        val activity = Robolectric.buildActivity(ProfileHomeActivity::class.java).setup().visible().get()
        val screen = activity.window.decorView
        awaitUntil(10_000) { ArrayList<View>().also { screen.findViewsWithText(it, "Dados pessoais", View.FIND_VIEWS_WITH_TEXT) }.any { it.isShown } }
    }

    @Test
    fun theSectionsStayListedAfterASavedAddress() {
        backend.signInMember("Ana Lima")
        addSection()
        backend.area(ProfileArea::class.java).addAddress("01310-100", "Avenida Paulista", "Bela Vista", "São Paulo", "São Paulo", "SP")
        // What the address step sends for a found CEP: the city, state and country as their uris.
        val saved = runBlocking {
            backend.get<UpdateMemberProfileUseCase>().updateProfile(
                hashMapOf("cep" to "01310-100", "city" to "/api/v1/city/1/", "uf" to "/api/v1/state/SP/", "country" to "/api/v1/country/1/"),
            ).first()
        }
        assertTrue(saved is Result.Success)

        val activity = Robolectric.buildActivity(ProfileHomeActivity::class.java).setup().visible().get()
        val screen = activity.window.decorView
        awaitUntil { ArrayList<View>().also { screen.findViewsWithText(it, "Dados pessoais", View.FIND_VIEWS_WITH_TEXT) }.any { it.isShown } }
    }
}
