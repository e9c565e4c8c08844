package br.com.velrerix.presentation.profile.flow

import analytics.PreferencesWrapper
import android.app.Application
import android.os.Looper
import androidx.test.core.app.ApplicationProvider
import app.api.MemberProfileRepository
import app.api.ProfileFlowRepository
import app.profile.ProfileMemberDocumentSubmit
import app.resources.ProcessState
import br.com.velrerix.common.model.Result
import br.com.velrerix.comuvidaplena.R
import br.com.velrerix.domain.model.profile.ProfileFlow
import br.com.velrerix.domain.model.profile.ProfileStep
import br.com.velrerix.domain.usecase.member.UpdateMemberProfileUseCase
import br.com.velrerix.domain.usecase.profile.CreateDocumentFileUseCase
import br.com.velrerix.domain.usecase.profile.UpdateDocumentFileUseCase
import br.com.velrerix.models.BasicUserPerson
import br.com.velrerix.presentation.profile.flow.custom_views.text.ProfileStepTextViewModel
import com.google.gson.Gson
import io.paperdb.Paper
import model.Contestation
import br.com.velrerix.domain.model.member_profile.MemberProfile
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import steps.FinishedStepResult

/** The profile completion flow: each step validates, moves on by its deep link, and the last one sends the member update. */
@RunWith(RobolectricTestRunner::class)
class ProfileFlowViewModelTest {
    private val app: Application get() = ApplicationProvider.getApplicationContext()
    private val sent = mutableListOf<HashMap<String, Any>>()
    private var answer: Result<Unit> = Result.Success(Unit)

    /** Records the member updates the flow sends, answering [answer]. */
    private val members = object : MemberProfileRepository {
        override suspend fun getMemberProfile(memberResourceUri: String): Result<MemberProfile> = error("unused")
        override suspend fun sendContestation(contestation: Contestation): Result<Contestation> = error("unused")
        override suspend fun patchMemberProfile(memberResourceUri: String, args: HashMap<String, Any>): Result<Unit> {
            sent.add(args)
            return answer
        }
    }
    private val documents = object : ProfileFlowRepository {
        override suspend fun getMemberDocuments(memberProfileId: Int): Result<Any> = error("unused")
        override fun getProfileFlows() = error("unused")
        override suspend fun patchDocumentFile(documentId: Int, memberFileFileSubmit: ProfileMemberDocumentSubmit): Result<Any> = error("unused")
        override suspend fun postDocumentFile(memberFileFileSubmit: ProfileMemberDocumentSubmit): Result<Any> = error("unused")
    }

    private fun step(name: String, type: String, key: String, next: String?) = ProfileStep(
        "text", type, name, null, null, null, name, false, null, key, next, next,
        null, null, false, null, true, true, null
    )

    private val flow = ProfileFlow("Dados", 0f, "personal", steps = listOf(
        step("full_name", "full_name", "name", "email"),
        step("email", "email", "email", null),
    ), nextType = null)

    @Before
    fun user() {
        Paper.init(app)
        PreferencesWrapper.init(app)
        PreferencesWrapper.getInstance().setUser(Gson().fromJson("""{"member_resource_uri": "/api/v1/member_profiles/7/", "wellelix": {"id": 3, "name": "Sede"}}""", BasicUserPerson::class.java))
    }

    private fun viewModel() = ProfileFlowViewModel(
        app, flow, "", false, UpdateMemberProfileUseCase(members),
        UpdateDocumentFileUseCase(documents), CreateDocumentFileUseCase(documents)
    )

    private fun submit(stepViewModel: ProfileStepTextViewModel, flowViewModel: ProfileFlowViewModel): Int? {
        var error: Int? = null
        stepViewModel.submit(object : ProfileStepCallback {
            override fun navigateToStep(nextStep: FinishedStepResult) = flowViewModel.onStepFinished(nextStep)
            override fun showMessage(messageRes: Int) { error = messageRes }
        })
        repeat(20) { shadowOf(Looper.getMainLooper()).idle(); Thread.sleep(5) }
        return error
    }

    @Test
    fun stepsValidateMoveOnAndTheLastOneSendsEverything() {
        val flowViewModel = viewModel()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals("name", flowViewModel.stepStateLive.value!!.deepLinkKey)

        val name = ProfileStepTextViewModel(flowViewModel.stepStateLive.value!!)
        assertEquals(R.string.profile_error_fill_correctly, submit(name, flowViewModel))
        name.textField().set("Ana Lima")
        assertEquals(null, submit(name, flowViewModel))
        assertEquals("email", flowViewModel.stepStateLive.value!!.deepLinkKey)

        val email = ProfileStepTextViewModel(flowViewModel.stepStateLive.value!!)
        email.textField().set("ana.example.com")
        assertEquals(R.string.profile_error_fill_correctly, submit(email, flowViewModel))
        assertEquals(0, sent.size)
        email.textField().set("ana@example.com")
        submit(email, flowViewModel)

        assertEquals(listOf(hashMapOf<String, Any>("full_name" to "Ana Lima", "email" to "ana@example.com")), sent)
        assertEquals(ProcessState.Processed(""), flowViewModel.updateStateLive.value!!.value)
    }

    @Test
    fun aRefusedUpdateEndsInError() {
        answer = Result.Error(Result.Error.Type.HTTP, 400)
        val flowViewModel = viewModel()
        shadowOf(Looper.getMainLooper()).idle()
        flowViewModel.onStepFinished(FinishedStepResult(flow.steps!![1], hashMapOf("email" to "ana@example.com"), null))
        repeat(20) { shadowOf(Looper.getMainLooper()).idle(); Thread.sleep(5) }

        assertEquals(1, sent.size)
        assertEquals(true, flowViewModel.updateStateLive.value!!.value.isError())
    }
}
