/*
 * Types credentials into the login screen against a user seeded in the stub backend, with a church
 * already stored in preferences. The right password leads to a started home intent. The test
 * builds that intent into the home activity, checks its bottom navigation and switches to the
 * third tab. A wrong password shows the backend's refusal as a toast and starts nothing, and the
 * forgot-password link still opens recovery.
 */
package br.com.velrerix.presentation.user.login

import analytics.PreferencesWrapper
import br.com.velrerix.activities.HomeActivity
import br.com.velrerix.comuvidaplena.R
import br.com.velrerix.data.di.dataMapperModules
import br.com.velrerix.data.di.repositoryModules
import br.com.velrerix.domain.di.facadeModule
import br.com.velrerix.domain.di.useCaseModules
import br.com.velrerix.domain.di.validatorModule
import br.com.velrerix.models.WelleLix
import br.com.velrerix.presentation.user.password.PasswordRecoveryActivity
import br.com.velrerix.presentation.di.customViewModules
import br.com.velrerix.presentation.di.viewModelModule
import com.google.android.material.bottomnavigation.BottomNavigationView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import stubs.server.AccountsArea
import testutil.StubBackendRule
import testutil.awaitUntil
import testutil.printShown

/** The login screen: the typed e-mail and password open the home with its tabs, or the backend's refusal is shown. */
@RunWith(RobolectricTestRunner::class)
class LoginScreenTest {
    @get:Rule
    val backend = StubBackendRule(repositoryModules, dataMapperModules, useCaseModules, facadeModule, viewModelModule, customViewModules, validatorModule)

    private fun typeAndLogin(email: String, password: String): LoginActivity {
        val prefs = PreferencesWrapper.getInstance()
        // A church is stored before the screen is built, and the user is seeded under the same
        // bundle id the app sends.
        prefs.setWelleLix(WelleLix(1, "Sede", null, null, "Rua A, 10", null, null, "pro", "BRL", true, "/api/v1/tertiary_group/1/"))
        backend.area(AccountsArea::class.java).addUser(prefs.bundleId, "ana@example.com", "s3nha", "Ana Souza")
        val login = Robolectric.buildActivity(LoginActivity::class.java).setup().get()
        login.binding.emailInput.setText(email)
        login.binding.passwordInput.setText(password)
        // The click only starts the login; each caller waits for its own outcome.
        login.binding.loginButton.performClick()
        return login
    }

    @Test
    fun theTypedLoginOpensTheHomeWithItsTabs() {
        val login = typeAndLogin("ana@example.com", "s3nha")
        awaitUntil { shadowOf(login).peekNextStartedActivity() != null }
        val started = shadowOf(login).nextStartedActivity
        assertEquals(HomeActivity::class.java.name, started.component!!.className)

        val home = Robolectric.buildActivity(HomeActivity::class.java, started).setup().visible().get()
        val tabs = home.findViewById<BottomNavigationView>(R.id.home_navigation_menu)!!
        // The bottom navigation must hold five items.
        assertEquals(5, tabs.menu.size())
        home.printShown()
        tabs.selectedItemId = R.id.home_navigation_option_three
        // The home keeps each tab's fragment under its menu item id as a string tag, so the third
        // tab counts as shown once that fragment is visible.
        awaitUntil { home.supportFragmentManager.findFragmentByTag(R.id.home_navigation_option_three.toString())?.isVisible == true }
        home.printShown()
    }

    @Test
    fun aWrongPasswordIsRefusedOnTheScreen() {
        val login = typeAndLogin("ana@example.com", "errada")
        // This text comes from the backend's refusal, not from a string resource.
        awaitUntil { ShadowToast.getTextOfLatestToast() == "Usuário ou senha inválidos." }
        // Nothing was started and the screen stays open, so the user can try again.
        assertNull(shadowOf(login).peekNextStartedActivity())
        assertFalse(login.isFinishing)

        // "Forgot my password" opens the recovery screen.
        login.binding.forgotPasswordText.performClick()
        assertEquals(PasswordRecoveryActivity::class.java.name, shadowOf(login).nextStartedActivity.component!!.className)
    }
}
