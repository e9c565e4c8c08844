/*
 * Tests ProfileStepAddressViewModel as Koin builds it from the app's repository, mapper, use case
 * and custom view modules over the stub backend. Setting cepField starts a lookup whose outcome
 * shows in cepResult and in the address fields. submit reports through a ProfileStepListener2,
 * giving either a FinishedStepResult or a message id. A CEP is found only if its address was first
 * added to ProfileArea.
 */
package br.com.velrerix.presentation.profile.flow.custom_views.address

import br.com.velrerix.comuvidaplena.R
import br.com.velrerix.data.di.dataMapperModules
import br.com.velrerix.data.di.repositoryModules
import br.com.velrerix.domain.di.useCaseModules
import br.com.velrerix.domain.model.profile.ProfileStep
import br.com.velrerix.presentation.di.customViewModules
import br.com.velrerix.presentation.model.Status
import br.com.velrerix.presentation.profile.flow.ProfileStepListener2
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.parameter.parametersOf
import org.robolectric.RobolectricTestRunner
import steps.FinishedStepResult
import stubs.server.ProfileArea
import testutil.StubBackendRule
import testutil.awaitUntil

/**
 * The address step of the profile completion flow: a CEP typed in is looked up on the backend, the
 * address found fills the form and the step finishes with the address's resources; an unknown CEP
 * leaves the step unfinished with the CEP flagged.
 */
@RunWith(RobolectricTestRunner::class)
class ProfileStepAddressViewModelTest {
    @get:Rule
    val backend = StubBackendRule(repositoryModules, dataMapperModules, useCaseModules, customViewModules)

    /**
     * The deep link key is address and the next step is church, which result.stepId returns on
     * success.
     */
    private val step = ProfileStep(
        "address", "address", "address", null, null, null, "address", false, null, "address", "church", null,
        null, null, false, null, true, true, null
    )

    /**
     * Resolved from Koin's global context, with the step passed as the view model's parameter.
     */
    private fun viewModel() = GlobalContext.get().get<ProfileStepAddressViewModel> { parametersOf(step) }

    /**
     * Returns what the listener received, or null if neither callback ran before submit returned.
     */
    private fun submit(viewModel: ProfileStepAddressViewModel): Any? {
        var outcome: Any? = null
        viewModel.submit(object : ProfileStepListener2 {
            override fun onSuccess(result: FinishedStepResult) { outcome = result }
            override fun onError(messageRes: Int) { outcome = messageRes }
        })
        return outcome
    }

    @Test
    fun typedCepFillsTheAddressAndFinishesTheStep() {
        backend.area(ProfileArea::class.java).addAddress("01310-100", "Avenida Paulista", "Bela Vista", "São Paulo", "São Paulo", "SP")
        val viewModel = viewModel()

        // Setting the field on its own starts the lookup; the address fields fill without any
        // submit.
        viewModel.cepField.set("01310-100")
        awaitUntil { viewModel.addressField.get() != null }
        assertEquals("Avenida Paulista", viewModel.addressField.get())
        assertEquals("Bela Vista", viewModel.neighborhoodField.get())
        assertEquals("São Paulo", viewModel.cityField.get())

        val result = submit(viewModel) as FinishedStepResult
        assertEquals("church", result.stepId)
        // State SP is sent as the uri /api/v1/state/SP/ under uf, and the CEP is kept masked,
        // exactly as typed.
        assertEquals("/api/v1/state/SP/", result.args!!["uf"])
        assertEquals("01310-100", result.args!!["cep"])
    }

    @Test
    fun unknownCepLeavesTheStepUnfinished() {
        val viewModel = viewModel()

        viewModel.cepField.set("99999-999")
        // Waits for the failed lookup before submitting, so the refusal below comes from a CEP
        // already known to be bad.
        awaitUntil { viewModel.cepResult.value?.status == Status.ERROR }
        assertEquals(R.string.profile_error_fill_correctly, submit(viewModel))
        // The CEP error is posted after submit returns, so it is polled for.
        awaitUntil { viewModel.cepError.value != null }
        assertEquals(R.string.profile_flow_errors_invalid_cep_load_address, viewModel.cepError.value)
    }

    @Test
    fun submittingAfterAFailedLookupLooksTheCepUpAgain() {
        val viewModel = viewModel()
        viewModel.cepField.set("01310-100")
        awaitUntil { viewModel.cepResult.value?.status == Status.ERROR }
        // The address is added only after the first lookup has failed, so a later success means
        // submit looked the CEP up again.
        backend.area(ProfileArea::class.java).addAddress("01310-100", "Avenida Paulista", "Bela Vista", "São Paulo", "São Paulo", "SP")

        submit(viewModel)
        awaitUntil { viewModel.addressField.get() != null }
        // This second submit, made once the fields are filled, finishes the step.
        assertEquals("church", (submit(viewModel) as FinishedStepResult).stepId)
    }
}
