/*
 * Runs profile section flows end to end. A section is seeded in ProfileArea; openSection finds its
 * card on ProfileHomeActivity, clicks its button and builds the ProfileFlowActivity that the click
 * asked to start. Each step is a ProfileGenericStepFragment whose custom view sits in a container.
 * Tests fill that view's binding fields, press next, and read the outcome from toasts, field
 * errors, the activity's result code and what the backend area stored. The main looper is idled
 * after each next so the following step's fragment is committed before it is looked up.
 */
package br.com.velrerix.presentation.profile.flow

import analytics.PreferencesWrapper
import android.Manifest
import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Looper
import android.view.View
import android.widget.TextView
import android.widget.FrameLayout
import androidx.cardview.widget.CardView
import br.com.velrerix.comuvidaplena.R
import br.com.velrerix.data.di.dataMapperModules
import br.com.velrerix.data.di.repositoryModules
import br.com.velrerix.domain.di.facadeModule
import br.com.velrerix.domain.di.useCaseModules
import br.com.velrerix.domain.di.validatorModule
import br.com.velrerix.presentation.di.customViewModules
import br.com.velrerix.presentation.di.viewModelModule
import br.com.velrerix.presentation.profile.flow.custom_views.cpf.ProfileStepCpfView
import br.com.velrerix.presentation.model.Status
import br.com.velrerix.presentation.profile.flow.custom_views.text.ProfileStepTextView
import br.com.velrerix.presentation.profile.flow.custom_views.upload_documents.ProfileStepUploadDocumentsView
import br.com.velrerix.presentation.profile.home.page.ProfileHomeActivity
import com.google.android.material.button.MaterialButton
import br.com.velrerix.models.SubGroup
import br.com.velrerix.presentation.profile.flow.custom_views.church.ProfileStepChurchView
import com.google.gson.Gson
import com.google.gson.JsonParser
import com.yalantis.ucrop.UCrop
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import stubs.server.ChurchesArea
import stubs.server.ProfileArea
import testutil.StubBackendRule
import testutil.awaitUntil
import testutil.all
import testutil.signInMember
import java.io.File

/**
 * A profile section filled step by step from the profile home: a blank name and an invalid CPF stop
 * their steps; the last step sends the member's data to the backend and the flow answers the home. A document
 * picked in the documents step is sent as the member's document; the church step lists the churches a search finds.
 */
@RunWith(RobolectricTestRunner::class)
class ProfileFlowScreenTest {
    /**
     * The full app module set, so the home, the flow and each step's custom view resolve their
     * view models from it.
     */
    @get:Rule
    val backend = StubBackendRule(repositoryModules, dataMapperModules, useCaseModules, facadeModule, viewModelModule, customViewModules, validatorModule)

    /**
     * Builds one step as backend JSON. A null next becomes the JSON literal null: step("cpf",
     * "cpf", "cpf", null) gives "deep_link_action": null, as the last step here has, while next =
     * "cpf" gives "deep_link_action": "cpf".
     */
    private fun step(field: String, name: String, key: String, next: String?) =
        """{"field": "$field", "type": "$name", "title": "$name", "name": "$name", "optional": false, "deep_link_key": "$key",
           "deep_link_action": ${next?.let { "\"$it\"" }}, "viewable": true, "editable": true}"""

    /**
     * Idles first so a step change queued by the previous next is committed; single() then fails
     * if zero or several step fragments are attached.
     */
    private fun ProfileFlowActivity.step(): ProfileGenericStepFragment {
        shadowOf(Looper.getMainLooper()).idle()
        return supportFragmentManager.fragments.filterIsInstance<ProfileGenericStepFragment>().single()
    }

    /**
     * The step's custom view is the container's first child; tests cast it to the view class that
     * the step's field calls for.
     */
    private val ProfileGenericStepFragment.stepView: View
        get() = requireView().requireViewById<FrameLayout>(R.id.profile_generic_item_custom_view_container).getChildAt(0)

    private fun ProfileGenericStepFragment.next() {
        requireView().requireViewById<View>(R.id.profile_generic_item_next_step_button).performClick()
        shadowOf(Looper.getMainLooper()).idle()
    }

    /** The flow that the card of section [title] opens from the profile home. */
    private fun openSection(title: String): ProfileFlowActivity {
        val home = Robolectric.buildActivity(ProfileHomeActivity::class.java).setup().visible().get()
        val screen = home.window.decorView
        val row = ArrayList<View>()
        // Sections load after the home starts, so the search is repeated until some view shows the
        // title.
        awaitUntil { screen.findViewsWithText(row, title, View.FIND_VIEWS_WITH_TEXT); row.isNotEmpty() }
        // The section's card and its button, which opens the section's flow.
        val card = generateSequence(row.first()) { it.parent as? View }.filterIsInstance<CardView>().first()
        // single() requires exactly one MaterialButton among the card's touchables.
        card.touchables.filterIsInstance<MaterialButton>().single().performClick()
        // Robolectric records a started activity instead of launching it, so the flow is built
        // below from the recorded intent.
        val opened = shadowOf(home).nextStartedActivityForResult
        assertEquals(ProfileFlowActivity::class.java.name, opened.intent.component!!.className)

        val flow = Robolectric.buildActivity(ProfileFlowActivity::class.java, opened.intent).setup().visible().get()
        // Waits until the first step's fragment has been added.
        awaitUntil { flow.supportFragmentManager.fragments.isNotEmpty() }
        return flow
    }

    @Test
    fun aSectionIsFilledStepByStepAndSent() {
        val memberUri = backend.signInMember("Ana")
        val profiles = backend.area(ProfileArea::class.java)
        // Country and state lists are seeded for the CPF step, whose view model loads the states.
        profiles.addCountry("Brasil", "BR")
        profiles.addState("São Paulo", "SP")
        profiles.addSection(JsonParser.parseString(
            """{"title": "Dados pessoais", "section": "personal", "progress": 0,
                "steps": [${step("text", "full_name", "name", "cpf")}, ${step("cpf", "cpf", "cpf", null)}]}""",
        ).asJsonObject)

        val flow = openSection("Dados pessoais")
        val name = flow.step()
        // Pressed with the name still blank: the step stays and the error comes as a toast.
        name.next()
        assertEquals(flow.getString(R.string.profile_error_fill_correctly), ShadowToast.getTextOfLatestToast())
        (name.stepView as ProfileStepTextView).binding.editText.setText("Ana Lima")
        name.next()

        val cpf = flow.step()
        val cpfView = cpf.stepView as ProfileStepCpfView
        // The state list must be loaded before submit, because the UF typed below is looked up in
        // it.
        awaitUntil { cpfView.viewModel.statesLiveData.value?.data != null }
        // These bindings take the same RG, issuer and UF values that ProfileStepCpfViewModelTest
        // sets on its fields.
        cpfView.binding.nameEditText.setText("12345678")
        cpfView.binding.emailEditText.setText("SSP")
        cpfView.binding.genderText.setText("SP")
        // 123.456.789 has the check digits 09 under the CPF rule, so the -00 ending is refused,
        // and the error is shown on cpfLayout rather than as a toast.
        cpfView.binding.cpfEditText.setText("123.456.789-00")
        cpf.next()
        assertEquals(flow.getString(R.string.profile_flow_errors_empty_field), cpfView.binding.cpfLayout.error?.toString())
        cpfView.binding.cpfEditText.setText("123.456.789-09")
        // This step has no next, so this press sends the data gathered across both steps.
        cpf.next()

        // The member is updated, and the flow tells the profile home to reload.
        awaitUntil { flow.isFinishing }
        // RESULT_UPDATED is the answer that ProfileHomeScreenTest shows the home reacting to with
        // fresh progress.
        assertEquals(ProfileFlowActivity.RESULT_UPDATED, shadowOf(flow).resultCode)
        val stored = profiles.profile(memberUri)
        assertEquals(stored.toString(), "Ana Lima", stored.get("full_name").asString)
        // The CPF is stored unmasked under cpf_alt: 123.456.789-09 becomes 12345678909.
        assertEquals(stored.toString(), "12345678909", stored.get("cpf_alt").asString)
    }

    @Test
    fun aDocumentPickedInItsStepIsSent() {
        val memberUri = backend.signInMember("Ana")
        shadowOf(backend.app).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE)
        val profiles = backend.area(ProfileArea::class.java)
        profiles.addSection(JsonParser.parseString(
            """{"title": "Documentos", "section": "documents", "progress": 0, "steps": [${step("upload_documents", "document_rg", "rg", null)}]}""",
        ).asJsonObject)

        val flow = openSection("Documentos")
        val document = flow.step()
        val view = document.stepView as ProfileStepUploadDocumentsView
        // The step first asks for the member's documents: none of this type yet.
        awaitUntil { view.viewModel.currentDocument.value?.status == Status.EMPTY_RESPONSE }
        // The document's gallery choice opens the system picker. The picked image goes to uCrop (request 69), whose
        // support-library activity can't run in this build: its answer, the cropped file, comes back as it would return.
        view.binding.extraLayout.performClick()
        // The test does not answer the picker; it feeds the cropped file in directly below.
        assertEquals(Intent.ACTION_OPEN_DOCUMENT, shadowOf(flow).nextStartedActivityForResult.intent.action)
        // Any bytes will do, since only the file's name is checked below.
        val cropped = File(backend.app.cacheDir, "rg.png").apply { writeBytes(byteArrayOf(1, 2, 3, 4)) }
        shadowOf(flow).callOnActivityResult(69, Activity.RESULT_OK, Intent().putExtra(UCrop.EXTRA_OUTPUT_URI, Uri.fromFile(cropped)))
        // Idling lets the result's handling on the main looper finish before next is pressed.
        shadowOf(Looper.getMainLooper()).idle()
        document.next()

        awaitUntil { flow.isFinishing }
        // single() fails unless exactly one document was posted for the member.
        val sent = profiles.documents(memberUri).single().asJsonObject
        // document_type carries the step's deep_link_key rg, not its type document_rg.
        assertEquals("rg", sent.get("document_type").asString)
        assertTrue(sent.get("file").asString, sent.get("file").asString.endsWith("/rg.png"))
    }

    @Test
    fun theChurchStepListsTheChurchesASearchFinds() {
        backend.signInMember("Ana")
        val prefs = PreferencesWrapper.getInstance()
        // Sub-group 7 is the one both churches are added under, together with the preferences'
        // bundle id.
        prefs.setSubGroup(Gson().fromJson("""{"id": 7}""", SubGroup::class.java))
        backend.area(ChurchesArea::class.java).addChurch(7, prefs.bundleId, "Centro", "Rua A, 1", "BRL")
        backend.area(ChurchesArea::class.java).addChurch(7, prefs.bundleId, "Zona Norte", "Rua B, 2", "BRL")
        backend.area(ProfileArea::class.java).addSection(JsonParser.parseString(
            """{"title": "Igreja", "section": "church", "progress": 0, "steps": [${step("church", "wellelix_name", "church", null)}]}""",
        ).asJsonObject)

        val flow = openSection("Igreja")
        val church = flow.step().stepView as ProfileStepChurchView
        // Collects the text of every TextView in the recycler's current rows.
        fun listed() = church.binding.churchRecycler.all().filterIsInstance<TextView>().map { it.text.toString() }
        awaitUntil { "Centro" in listed() }
        // The lowercase query must still find Zona Norte, whose name is capitalised.
        church.binding.searchInput.setText("norte")
        // The rows show the churches found, not those listed before.
        awaitUntil { "Zona Norte" in listed() && "Centro" !in listed() }
    }
}
