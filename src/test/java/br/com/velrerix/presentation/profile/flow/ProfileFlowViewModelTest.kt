/*
 * Tests ProfileFlowViewModel without views. A two-step flow, name then email, is built from
 * ProfileStep objects, and ProfileStepTextViewModel instances submit each step through a
 * ProfileStepCallback that forwards to onStepFinished. Member updates go through
 * UpdateMemberProfileUseCase to the stub backend, and stored() reads the ProfileArea record back.
 * The document use cases get a repository that throws on every call. stepStateLive names the
 * current step, and updateStateLive tracks the send.
 */
package br.com.velrerix.presentation.profile.flow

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
import br.com.velrerix.presentation.profile.flow.custom_views.text.ProfileStepTextViewModel
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import steps.FinishedStepResult
import stubs.server.ProfileArea
import testutil.StubBackendRule
import testutil.awaitUntil
import testutil.memberProfiles
import testutil.signInMember

/**
 * The profile completion flow: each step validates, moves on by its deep link, and the last one sends the
 * member update through the member-profile repository to the stub backend.
 */
@RunWith(RobolectricTestRunner::class)
class ProfileFlowViewModelTest {
    @get:Rule
    val backend = StubBackendRule()
    private lateinit var memberUri: String

    /**
     * Lazy, so the repository is built on first use inside a test, after the rule has started, and
     * not when the class is constructed.
     */
    private val members: MemberProfileRepository by lazy { backend.memberProfiles() }
    /**
     * Every member throws IllegalStateException, so any document call made from these text-only
     * flows fails the test.
     */
    private val documents = object : ProfileFlowRepository {
        override suspend fun getMemberDocuments(memberProfileId: Int): Result<Any> = error("unused")
        override fun getProfileFlows() = error("unused")
        override suspend fun patchDocumentFile(documentId: Int, memberFileFileSubmit: ProfileMemberDocumentSubmit): Result<Any> = error("unused")
        override suspend fun postDocumentFile(memberFileFileSubmit: ProfileMemberDocumentSubmit): Result<Any> = error("unused")
    }

    /**
     * ProfileStep takes positional arguments: name is placed at two positions, key at the one read
     * back as deepLinkKey, and next at the two that follow it.
     */
    private fun step(name: String, type: String, key: String, next: String?) = ProfileStep(
        "text", type, name, null, null, null, name, false, null, key, next, next,
        null, null, false, null, true, true, null
    )

    /**
     * Step full_name, with key name, points on to email; the email step, with key email, has no
     * next and so ends the flow.
     */
    private val flow = ProfileFlow("Dados", 0f, "personal", steps = listOf(
        step("full_name", "full_name", "name", "email"),
        step("email", "email", "email", null),
    ), nextType = null)

    @Before
    fun user() {
        memberUri = backend.signInMember("Ana")
    }

    private fun stored(field: String) = backend.area(ProfileArea::class.java).profile(memberUri).get(field)?.asString

    private fun viewModel() = ProfileFlowViewModel(
        backend.app, flow, "", false, UpdateMemberProfileUseCase(members),
        UpdateDocumentFileUseCase(documents), CreateDocumentFileUseCase(documents)
    )

    /**
     * Returns the message id if the step refused, or null if it was accepted.
     */
    private fun submit(stepViewModel: ProfileStepTextViewModel, flowViewModel: ProfileFlowViewModel): Int? {
        var error: Int? = null
        stepViewModel.submit(object : ProfileStepCallback {
            override fun navigateToStep(nextStep: FinishedStepResult) = flowViewModel.onStepFinished(nextStep)
            override fun showMessage(messageRes: Int) { error = messageRes }
        })
        // Polls until one outcome shows: an error message, a move to another step, or the update
        // leaving Idle and Processing, which is how the last step's send appears.
        awaitUntil { error != null || flowViewModel.stepStateLive.value != stepViewModel.profileStep || !flowViewModel.updateStateLive.value!!.value.let { it is ProcessState.Idle || it is ProcessState.Processing } }
        return error
    }

    @Test
    fun stepsValidateMoveOnAndTheLastOneSendsEverything() {
        val flowViewModel = viewModel()
        awaitUntil { flowViewModel.stepStateLive.value != null }
        assertEquals("name", flowViewModel.stepStateLive.value!!.deepLinkKey)

        val name = ProfileStepTextViewModel(flowViewModel.stepStateLive.value!!)
        // A blank name is refused with profile_error_fill_correctly, and the step stays where it
        // is.
        assertEquals(R.string.profile_error_fill_correctly, submit(name, flowViewModel))
        name.textField().set("Ana Lima")
        assertEquals(null, submit(name, flowViewModel))
        assertEquals("email", flowViewModel.stepStateLive.value!!.deepLinkKey)

        val email = ProfileStepTextViewModel(flowViewModel.stepStateLive.value!!)
        // There is no @ sign, so the email step refuses this value.
        email.textField().set("ana.example.com")
        assertEquals(R.string.profile_error_fill_correctly, submit(email, flowViewModel))
        // The backend still has the signed-in name, so earlier answers are held back, not sent,
        // until the last step succeeds.
        assertEquals("Ana", stored("full_name"))
        email.textField().set("ana@example.com")
        // A valid email on the last step sends the name and the email together in one update.
        submit(email, flowViewModel)

        assertEquals(ProcessState.Processed(""), flowViewModel.updateStateLive.value!!.value)
        assertEquals("Ana Lima", stored("full_name"))
        assertEquals("ana@example.com", stored("email"))
    }

    @Test
    fun anUpdateTheBackendRefusesEndsInError() {
        val flowViewModel = viewModel()
        awaitUntil { flowViewModel.stepStateLive.value != null }
        // Finishes the last step directly with an email the backend refuses, bypassing the step
        // view model's own check.
        flowViewModel.onStepFinished(FinishedStepResult(flow.steps!![1], hashMapOf("email" to "ana at example"), null))
        awaitUntil { flowViewModel.updateStateLive.value!!.value.isError() }

        // The refused update leaves nothing stored.
        assertEquals(null, stored("email"))
    }

    @Test
    fun backTwiceFromTheThirdStepShowsTheFirst() {
        // A third step is appended. The second step's own next is still null, so each
        // FinishedStepResult names the step to move to.
        val steps = flow.steps!! + step("phone", "phone", "phone", null)
        val flowViewModel = ProfileFlowViewModel(
            backend.app, flow.copy(steps = steps), "", false, UpdateMemberProfileUseCase(members),
            UpdateDocumentFileUseCase(documents), CreateDocumentFileUseCase(documents)
        )
        awaitUntil { flowViewModel.stepStateLive.value != null }
        flowViewModel.onStepFinished(FinishedStepResult(steps[0], hashMapOf("full_name" to "Ana Lima"), "email"))
        flowViewModel.onStepFinished(FinishedStepResult(steps[1], hashMapOf("email" to "ana@example.com"), "phone"))
        assertEquals("phone", flowViewModel.stepStateLive.value!!.deepLinkKey)

        // Each goBack moves one step back, first from phone to email, then from email to name;
        // stepIndex 0 is the first step.
        flowViewModel.goBack()
        flowViewModel.goBack()
        assertEquals("name", flowViewModel.stepStateLive.value!!.deepLinkKey)
        assertEquals(0, flowViewModel.stepIndex)
    }
}
