package br.com.velrerix

import app.api.PaymentRepository
import app.resources.ProcessState
import br.com.velrerix.data.di.RepositoryModuleRepositoryModulesClosure1x31
import br.com.velrerix.data.di.dataMapperModules
import br.com.velrerix.domain.di.UseCaseModuleUseCaseModulesClosure1x110
import br.com.velrerix.presentation.base.activity.BaseSplashViewModel
import br.com.velrerix.presentation.di.ViewModelModuleViewModelModulesClosure1x73
import br.com.velrerix.presentation.pendingpayment.enum_.PendingPaymentAppStatusEnum
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.dsl.module
import org.robolectric.RobolectricTestRunner
import payment.model.PendingPayment
import stubs.server.PaymentsArea
import testutil.StubBackendRule
import testutil.awaitUntil
import usecase.GetPendingPaymentStatusUseCase

/**
 * The app's start: the splash screen asks the backend for the church's pending-payment status
 * before it goes on; the church's warning stands unless the backend answers active.
 */
@RunWith(RobolectricTestRunner::class)
class StartTest {

    @get:Rule
    val backend = StubBackendRule(
        dataMapperModules,
        module {
            single<PaymentRepository> { RepositoryModuleRepositoryModulesClosure1x31.invoke(this, it) }
            factory<GetPendingPaymentStatusUseCase>(definition = UseCaseModuleUseCaseModulesClosure1x110)
            factory<BaseSplashViewModel>(definition = ViewModelModuleViewModelModulesClosure1x73)
        },
    )

    private fun checkedStatus(): PendingPaymentAppStatusEnum {
        val splash = backend.get<BaseSplashViewModel>()
        awaitUntil { splash.state.value is ProcessState.Processed || splash.state.value is ProcessState.Error }
        val state = splash.state.value
        assertTrue("$state", state is ProcessState.Processed)
        return ((state as ProcessState.Processed).data as PendingPayment).appStatus
    }

    @Test
    fun anActiveChurchGoesOnToTheLogin() {
        backend.area(PaymentsArea::class.java).setAppStatus("active")

        assertEquals(PendingPaymentAppStatusEnum.ACTIVE, checkedStatus())
        // Login is asked for unless the app's settings say otherwise.
        assertTrue(backend.get<BaseSplashViewModel>().enabled)
    }

    @Test
    fun theWarningStandsWhileTheBackendKeepsIt() {
        assertEquals(PendingPaymentAppStatusEnum.SHOWWARNING, checkedStatus())
    }
}
