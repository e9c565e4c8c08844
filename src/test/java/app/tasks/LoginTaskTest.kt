/*
 * Runs LoginTask synchronously: performLogin is called, then deliverResult, both on the test
 * thread. Users are added to the stub accounts area under the app's bundle id. The listener
 * records each callback as a string, so one list shows both the outcome and the login type. The
 * cases are a login that keeps the user and token, a user without a church of their own, and a
 * wrong password.
 */
package app.tasks

import analytics.PreferencesWrapper
import app.ui2.LoginResultListener
import br.com.velrerix.models.WelleLix
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import stubs.server.AccountsArea
import testutil.StubBackendRule

/** Login with e-mail and password: the user and token are kept, or the backend's message is shown. */
@RunWith(RobolectricTestRunner::class)
class LoginTaskTest {
    @get:Rule
    val backend = StubBackendRule()

    private val results = mutableListOf<String>()
    private val listener = object : LoginResultListener {
        override fun onLoginSuccess(loginType: String) { results += "ok:$loginType" }
        override fun onLoginError(errorCode: Int, errorMessage: String) { results += "error:$errorMessage" }
    }

    @Test
    fun aKnownUserIsLoggedInAndKept() {
        val prefs = PreferencesWrapper.getInstance()
        // The church is chosen before the login, as the app asks for it first.
        prefs.setWelleLix(WelleLix(1, "Sede", null, null, "Rua A, 10", null, null, "pro", "BRL", true, "/api/v1/tertiary_group/1/"))
        backend.area(AccountsArea::class.java).addUser(prefs.bundleId, "ana@example.com", "s3nha", "Ana Souza")

        val task = LoginTask(listener, "ana@example.com", "s3nha")
        // performLogin does the network work and returns whether it succeeded. deliverResult then
        // calls the listener, the same order an asynchronous run would follow.
        task.deliverResult(task.performLogin(null))

        assertEquals(listOf("ok:regular"), results)
        assertEquals("ana@example.com", prefs.user!!.email)
        // The stored authorization value uses the ApiKey scheme.
        assertTrue(prefs.getString("PREFERENCES_AUTHORIZATION_KEY", "")!!.startsWith("ApiKey "))
    }

    @Test
    fun aUserWithoutAChurchLogsInOnAFreshInstallAndALogoutForgetsTheChurch() {
        val prefs = PreferencesWrapper.getInstance()
        val accounts = backend.area(AccountsArea::class.java)
        accounts.addUser(prefs.bundleId, "ana@example.com", "s3nha", "Ana Souza")
        LoginTask(listener, "ana@example.com", "s3nha").let { it.deliverResult(it.performLogin(null)) }
        assertEquals(listOf("ok:regular"), results)
        // With no church chosen before login and none in the user's data, no church is stored
        // afterwards.
        assertNull(prefs.welleLix)

        // add() puts a wellelix object into the second user's stub record, so that login brings
        // the church along and stores it.
        accounts.addUser(prefs.bundleId, "bia@example.com", "s3nha", "Bia Lima").add("wellelix", com.google.gson.JsonParser.parseString("""{"id": 1, "name": "Sede"}"""))
        LoginTask(listener, "bia@example.com", "s3nha").let { it.deliverResult(it.performLogin(null)) }
        assertEquals("Sede", prefs.welleLix!!.name)
        // clear() drops the stored church along with the rest of the session.
        prefs.clear()
        assertNull(prefs.welleLix)
    }

    @Test
    fun aWrongPasswordGivesTheBackendsMessageAndKeepsNoUser() {
        val prefs = PreferencesWrapper.getInstance()
        backend.area(AccountsArea::class.java).addUser(prefs.bundleId, "ana@example.com", "s3nha", "Ana Souza")

        val task = LoginTask(listener, "ana@example.com", "errada")
        // A refused login returns false, and delivering false passes the backend's message to
        // onLoginError.
        assertFalse(task.performLogin(null))
        task.deliverResult(false)

        assertEquals(listOf("error:Usuário ou senha inválidos."), results)
        assertNull(prefs.user)
    }
}
