/*
 * Tests ProfileStepCpfViewModel over a LocationRepository object. Countries come back empty, the
 * states list holds only São Paulo with id 25 and abbreviation SP, and the CEP lookup throws. Once
 * the state list loads, the RG, issuer and UF fields are set, and the CPF is then tried first
 * invalid and then valid through submit.
 */
package br.com.velrerix.presentation.profile.flow.custom_views.cpf

import app.api.LocationRepository
import app.location.State
import app.paging.Meta
import app.paging.PagedList
import br.com.velrerix.common.model.Result
import br.com.velrerix.comuvidaplena.R
import br.com.velrerix.domain.model.profile.ProfileStep
import br.com.velrerix.presentation.model.Status
import br.com.velrerix.presentation.profile.flow.ProfileStepListener2
import location.usecase.CountryListUseCase
import location.usecase.StateListUseCase
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import steps.FinishedStepResult
import testutil.awaitUntil

/**
 * The CPF step of the profile completion flow: an invalid CPF is flagged and stops the step; a valid
 * one with RG, issuer and a known UF finishes it with the unmasked CPF and the state's resource.
 */
@RunWith(RobolectricTestRunner::class)
class ProfileStepCpfViewModelTest {
    private val location = object : LocationRepository {
        override suspend fun getAddressFromCep(cep: String): Result<Any?> = error("unused")
        override suspend fun getCountryList(limit: Int, offset: Int) = Result.Success(PagedList(Meta(0, null, 0, 0), emptyList<Any>()))
        override suspend fun getStateList(limit: Int, offset: Int) =
            Result.Success(PagedList(Meta(0, null, 0, 1), listOf(State(25, "São Paulo", "/api/v1/state/25/", "SP"))))
    }

    private val step = ProfileStep(
        "cpf", "cpf", "cpf", null, null, null, "cpf", false, null, "cpf", "address", null,
        null, null, false, null, true, true, null
    )

    /**
     * Here the listener runs before submit returns, so outcome is read at once; the !! fails if
     * neither callback ran.
     */
    private fun submit(viewModel: ProfileStepCpfViewModel): Any {
        var outcome: Any? = null
        viewModel.submit(object : ProfileStepListener2 {
            override fun onSuccess(result: FinishedStepResult) { outcome = result }
            override fun onError(messageRes: Int) { outcome = messageRes }
        })
        return outcome!!
    }

    @Test
    fun invalidCpfStopsTheStepAndAValidOneFinishesIt() {
        val viewModel = ProfileStepCpfViewModel(step, CountryListUseCase(location), StateListUseCase(location))
        // The states must be loaded first, because the UF is resolved from that list.
        awaitUntil { viewModel.statesLiveData.value?.status == Status.SUCCESS }
        viewModel.nationalFourthField.set("12345678")
        viewModel.nationalSecondField.set("SSP")
        viewModel.nationalThirdField.set("SP")

        // 123.456.789 has the check digits 09 under the CPF rule, so the -00 ending is refused,
        // and the empty-field message is set on cpfError.
        viewModel.nationalFirstField.set("123.456.789-00")
        assertEquals(R.string.profile_error_fill_correctly, submit(viewModel))
        assertEquals(R.string.profile_flow_errors_empty_field, viewModel.cpfError.value)

        viewModel.nationalFirstField.set("123.456.789-09")
        val result = submit(viewModel) as FinishedStepResult
        assertEquals("address", result.stepId)
        // The mask is stripped: 123.456.789-09 becomes 12345678909.
        assertEquals("12345678909", result.args!!["cpf_alt"])
        // UF SP matches the state with abbreviation SP, so its resource /api/v1/state/25/ is sent
        // as rg_uf.
        assertEquals("/api/v1/state/25/", result.args!!["rg_uf"])
    }
}
