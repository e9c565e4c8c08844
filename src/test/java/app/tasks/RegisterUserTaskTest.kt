/*
 * Runs RegisterUserTask and LoginTask synchronously against the stub accounts and sub-group areas,
 * recording each listener callback as a string. The sub-group is fetched through the app's own API
 * client and stored in the preferences before sign-up. The second test shows sign-up failing
 * without that step.
 */
package app.tasks

import analytics.PreferencesWrapper
import api.ApiFactory
import app.ui2.LoginResultListener
import auth.SignUpListener
import br.com.velrerix.data.network.service.VelreRixApi
import br.com.velrerix.models.WelleLix
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import stubs.server.AccountsArea
import stubs.server.SubgroupsArea
import testutil.StubBackendRule

/** Sign-up as the register screen runs it: the organisation is loaded first, then the new user can log in. */
@RunWith(RobolectricTestRunner::class)
class RegisterUserTaskTest {
    @get:Rule
    val backend = StubBackendRule()

    private val results = mutableListOf<String>()
    private val listener = object : SignUpListener {
        override fun onSignUpSuccess() { results += "signed up" }
        override fun onLoginSuccess() { results += "logged in" }
        override fun onLoginError(message: String) { results += "error:$message" }
        override fun onLoginFailure(errorMessage: String) { results += "failure:$errorMessage" }
    }

    /**
     * Password, name, phone and group URI are fixed, so only the e-mail differs between sign-ups.
     */
    private fun signUp(email: String) {
        val task = RegisterUserTask(listener, email, "s3nha", "Ana Maria Souza", "+5511999990000", "/api/v1/group/9/")
        task.deliverResult(task.registerUser(null))
    }

    @Test
    fun aNewUserSignsUpInTheAppsOrganisationAndCanLogIn() {
        val prefs = PreferencesWrapper.getInstance()
        backend.area(SubgroupsArea::class.java).addSubgroup(prefs.bundleId, "VIDA", "Vida Plena")
        // Reading the sub-group back through the real API client gives the stored object the shape
        // the app receives.
        val subgroups = ApiFactory.create(VelreRixApi::class.java).getSubgroup(prefs.bundleId).execute().body()!!
        prefs.setSubGroup(subgroups.objects[0])

        signUp("ana@example.com")
        assertEquals(listOf("signed up"), results)
        // The stub keeps the name under full_name, which shows the task sent it.
        assertEquals("Ana Maria Souza", backend.area(AccountsArea::class.java).findUser(prefs.bundleId, "ana@example.com")!!.get("full_name").asString)

        // As in the app, the church is chosen before the login.
        prefs.setWelleLix(WelleLix(1, "Sede", null, null, "Rua A, 10", null, null, "pro", "BRL", true, "/api/v1/tertiary_group/1/"))
        val login = LoginTask(object : LoginResultListener {
            override fun onLoginSuccess(loginType: String) { results += "login:$loginType" }
            override fun onLoginError(errorCode: Int, errorMessage: String) { results += "login error:$errorMessage" }
        }, "ana@example.com", "s3nha")
        login.deliverResult(login.performLogin(null))
        // last() is needed because the list already holds the sign-up entry.
        assertEquals("login:regular", results.last())

        // The same e-mail again: the backend's message reaches the screen.
        signUp("ana@example.com")
        // A duplicate e-mail ends in onLoginFailure carrying the backend's text, not in
        // onLoginError.
        assertEquals("failure:Já existe um usuário com este e-mail.", results.last())
    }

    @Test
    fun withoutTheOrganisationLoadedTheSignUpFailsWithTheGenericMessage() {
        signUp("bia@example.com")
        // With no sub-group stored, the failure carries the app's generic text rather than any
        // text from the backend.
        assertEquals(listOf("failure:Ocorreu um erro ao cadastrar o usuário."), results)
    }
}
