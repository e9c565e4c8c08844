package br.com.velrerix.presentation.pendingpayment

import android.os.Looper
import app.api.PaymentRepository
import br.com.velrerix.activities.SplashActivity
import br.com.velrerix.data.di.RepositoryModuleRepositoryModulesClosure1x31
import br.com.velrerix.data.di.dataMapperModules
import br.com.velrerix.domain.di.UseCaseModuleUseCaseModulesClosure1x6
import br.com.velrerix.presentation.base.activity.BaseSplashViewModel
import br.com.velrerix.presentation.di.ViewModelModuleViewModelModulesClosure1x73
import br.com.velrerix.presentation.user.login.LoginActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.dsl.module
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import stubs.server.PaymentsArea
import testutil.StubBackendRule
import testutil.awaitUntil
import usecase.GetPendingPaymentStatusUseCase
import java.util.concurrent.TimeUnit

/**
 * The church's pending payment: after the splash, a church that owes is shown the payment screen
 * instead of the login; once the backend says it is active, the login follows.
 */
@RunWith(RobolectricTestRunner::class)
class PendingPaymentScreenTest {

    @get:Rule
    val backend = StubBackendRule(
        dataMapperModules,
        module {
            single<PaymentRepository> { RepositoryModuleRepositoryModulesClosure1x31.invoke(this, it) }
            factory<GetPendingPaymentStatusUseCase>(definition = UseCaseModuleUseCaseModulesClosure1x6)
            factory<BaseSplashViewModel>(definition = ViewModelModuleViewModelModulesClosure1x73)
        },
    )

    private fun screenAfterSplash(): Pair<SplashActivity, String> {
        val splash = Robolectric.buildActivity(SplashActivity::class.java).setup().get()
        shadowOf(Looper.getMainLooper()).idleFor(2, TimeUnit.SECONDS)
        awaitUntil { shadowOf(splash).peekNextStartedActivity() != null }
        return splash to shadowOf(splash).nextStartedActivity.component!!.className
    }

    @Test
    fun aChurchThatOwesSeesThePaymentScreen() {
        val (splash, next) = screenAfterSplash()

        assertEquals(PendingPaymentActivity::class.java.name, next)
        assertTrue(splash.isFinishing)
    }

    @Test
    fun anActiveChurchGoesOnToTheLogin() {
        backend.area(PaymentsArea::class.java).setAppStatus("active")

        assertEquals(LoginActivity::class.java.name, screenAfterSplash().second)
    }
}
