/*
 * Tests drive the app's start against the stub backend that StubBackendRule serves, with only the
 * Koin definitions the splash needs loaded next to the data mappers. A test first sets the
 * payments area's status. It then reads the result either from the splash view model, or by
 * building SplashActivity from the launcher intent under Robolectric, idling the main looper for
 * two seconds and waiting until an activity is started. Longer flows build the next screen from
 * the intent the previous one started, so the login and home run on the intents the app produced.
 * A test that sets no status sees the stub's default answer.
 */
package br.com.velrerix

import analytics.PreferencesWrapper
import android.content.Intent
import android.os.Looper
import app.api.PaymentRepository
import br.com.velrerix.activities.HomeActivity
import br.com.velrerix.activities.SplashActivity
import br.com.velrerix.models.WelleLix
import br.com.velrerix.presentation.pendingpayment.PendingPaymentActivity
import br.com.velrerix.presentation.user.login.LoginActivity
import java.util.concurrent.TimeUnit
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import stubs.server.AccountsArea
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
import testutil.printShown
import testutil.shownWithText
import testutil.signIn
import org.koin.core.context.GlobalContext
import usecase.GetPendingPaymentStatusUseCase

/**
 * The app's start: the splash screen asks the backend for the church's pending-payment status
 * before it goes on; the church's warning stands unless the backend answers active. A user kept from the run before goes to the home.
 */
@RunWith(RobolectricTestRunner::class)
class StartTest {

    /**
     * The definitions reuse the closures of the app's own repository, use-case and view-model
     * modules, so each object is built as the app builds it. Because of single there is one
     * PaymentRepository per Koin context. Because of factory, each get returns a new use case and
     * a new view model.
     */
    @get:Rule
    val backend = StubBackendRule(
        dataMapperModules,
        module {
            single<PaymentRepository> { RepositoryModuleRepositoryModulesClosure1x31.invoke(this, it) }
            factory<GetPendingPaymentStatusUseCase>(definition = UseCaseModuleUseCaseModulesClosure1x110)
            factory<BaseSplashViewModel>(definition = ViewModelModuleViewModelModulesClosure1x73)
        },
    )

    /**
     * Resolves a new splash view model and waits until its state is Processed or Error. It fails
     * with the state's text on Error, and otherwise returns the appStatus of the PendingPayment
     * that Processed carries.
     */
    private fun checkedStatus(): PendingPaymentAppStatusEnum {
        val splash = backend.get<BaseSplashViewModel>()
        // Waiting on Error as well lets the assertion below report a backend failure, instead of
        // waiting for a Processed state that would never come.
        awaitUntil { splash.state.value is ProcessState.Processed || splash.state.value is ProcessState.Error }
        val state = splash.state.value
        assertTrue("$state", state is ProcessState.Processed)
        return ((state as ProcessState.Processed).data as PendingPayment).appStatus
    }

    @Test
    fun anActiveChurchGoesOnToTheLogin() {
        backend.area(PaymentsArea::class.java).setAppStatus("active")

        // The next assertion calls get again, and since the view model is a factory it reads
        // enabled from a second, separate instance.
        assertEquals(PendingPaymentAppStatusEnum.ACTIVE, checkedStatus())
        // Login is asked for unless the app's settings say otherwise.
        assertTrue(backend.get<BaseSplashViewModel>().enabled)
    }

    @Test
    fun theWarningStandsWhileTheBackendKeepsIt() {
        // No setAppStatus here, so the status comes from the payments area's default, which the
        // splash reports as SHOWWARNING.
        assertEquals(PendingPaymentAppStatusEnum.SHOWWARNING, checkedStatus())
    }

    @Test
    fun theLauncherOpensTheLoginOnceTheChurchIsActiveAndTheLoginOpensTheHome() {
        backend.area(PaymentsArea::class.java).setAppStatus("active")
        // The package manager's launch intent starts the splash the way a tap on the launcher
        // does. The !! fails the test if no launcher activity is declared.
        val launcher = backend.app.packageManager.getLaunchIntentForPackage(backend.app.packageName)!!

        val splash = Robolectric.buildActivity(SplashActivity::class.java, launcher).setup().get()
        // The splash shows for two seconds, then asks the backend.
        shadowOf(Looper.getMainLooper()).idleFor(2, TimeUnit.SECONDS)
        // peek leaves the started intent queued in the shadow, so it can still be taken with
        // nextStartedActivity further down.
        awaitUntil { shadowOf(splash).peekNextStartedActivity() != null }
        assertEquals(LoginActivity::class.java.name, shadowOf(splash).peekNextStartedActivity().component!!.className)
        assertTrue(splash.isFinishing)
        splash.printShown()

        val prefs = PreferencesWrapper.getInstance()
        // The church is stored in preferences before the login runs, and the user is added under
        // prefs.bundleId, the same app id the preferences hold.
        prefs.setWelleLix(WelleLix(1, "Sede", null, null, "Rua A, 10", null, null, "pro", "BRL", true, "/api/v1/tertiary_group/1/"))
        backend.area(AccountsArea::class.java).addUser(prefs.bundleId, "ana@example.com", "s3nha", "Ana Souza")
        // nextStartedActivity removes the login intent that the splash queued, and the login is
        // built from that intent.
        val login = Robolectric.buildActivity(LoginActivity::class.java, shadowOf(splash).nextStartedActivity).setup().get()
        login.binding.emailInput.setText("ana@example.com")
        login.binding.passwordInput.setText("s3nha")
        login.printShown()
        // The click submits the typed email and password; the test then waits until the login
        // starts its next activity.
        login.binding.loginButton.performClick()
        awaitUntil { shadowOf(login).peekNextStartedActivity() != null }

        assertEquals(HomeActivity::class.java.name, shadowOf(login).nextStartedActivity.component!!.className)
        assertTrue(login.isFinishing)
    }

    @Test
    fun theLauncherShowsThePaymentWarningWhileTheChurchOwes() {
        val launcher = backend.app.packageManager.getLaunchIntentForPackage(backend.app.packageName)!!

        val splash = Robolectric.buildActivity(SplashActivity::class.java, launcher).setup().get()
        shadowOf(Looper.getMainLooper()).idleFor(2, TimeUnit.SECONDS)
        awaitUntil { shadowOf(splash).peekNextStartedActivity() != null }
        // With the default status the splash starts PendingPaymentActivity rather than the login.
        assertEquals(PendingPaymentActivity::class.java.name, shadowOf(splash).nextStartedActivity.component!!.className)
    }

    @Test
    fun aUserKeptFromTheRunBeforeOpensTheHomeFromTheLauncher() {
        backend.area(PaymentsArea::class.java).setAppStatus("active")
        backend.signIn()
        // The app starts again with the files the login left (its user and token), as a device starts it after the first login.
        backend.app.onCreate()
        // After onCreate the Koin property api.baseUrl is set again to the stub server's address,
        // so the restarted app's requests still reach the stub backend.
        GlobalContext.get().setProperty("api.baseUrl", backend.server.baseUrl())
        val launcher = backend.app.packageManager.getLaunchIntentForPackage(backend.app.packageName)!!

        val splash = Robolectric.buildActivity(SplashActivity::class.java, launcher).setup().get()
        shadowOf(Looper.getMainLooper()).idleFor(2, TimeUnit.SECONDS)
        awaitUntil { shadowOf(splash).peekNextStartedActivity() != null }
        val started = shadowOf(splash).nextStartedActivity
        assertEquals(HomeActivity::class.java.name, started.component!!.className)
        // visible() makes the home's window visible before the test looks for a shown view with
        // the expected text.
        val home = Robolectric.buildActivity(HomeActivity::class.java, started).setup().visible().get()
        home.printShown()
        assertTrue(home.shownWithText("Início").isNotEmpty())
    }

    @Test
    fun aDeepLinkOpensOnceAlthoughTheUserComesBackToTheSplash() {
        backend.area(PaymentsArea::class.java).setAppStatus("active")
        // Setting login.required to false and putting a DEEP_LINK_URI extra on the launcher intent
        // sets up the case checked below: the count of ACTION_VIEW intents the splash starts.
        GlobalContext.get().setProperty("login.required", "false")
        val launcher = backend.app.packageManager.getLaunchIntentForPackage(backend.app.packageName)!!
            .putExtra("DEEP_LINK_URI", "https://example.com/culto")

        val screen = Robolectric.buildActivity(SplashActivity::class.java, launcher).setup()
        shadowOf(Looper.getMainLooper()).idleFor(2, TimeUnit.SECONDS)
        awaitUntil { shadowOf(screen.get()).peekNextStartedActivity() != null }
        // The home was started on top; the user comes back to the splash screen.
        screen.pause().stop().restart().start().resume()
        // Idling for another two seconds gives a second visit to the splash time to start its
        // intents again, before they are counted.
        shadowOf(Looper.getMainLooper()).idleFor(2, TimeUnit.SECONDS)

        // generateSequence keeps calling nextStartedActivity until it returns null, collecting
        // every intent started over both visits. If the resume opened the link again, two view
        // intents would be collected and the count of 2 would fail.
        val started = generateSequence { shadowOf(screen.get()).nextStartedActivity }.toList()
        assertEquals(1, started.count { it.action == Intent.ACTION_VIEW })
    }
}
