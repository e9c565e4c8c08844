package testutil

import analytics.PreferencesWrapper
import app.tasks.LoginTask
import app.ui2.LoginResultListener
import br.com.velrerix.models.WelleLix
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import stubs.server.AccountsArea

/**
 * Signs a member of the church in through the stub backend, as the login screen does (LoginTask):
 * the user (with what [profile] adds to it) and its token are kept by the app. Returns the stub's user (e.g. to block it).
 */
fun StubBackendRule.signIn(profile: JsonObject.() -> Unit = {}): JsonObject {
    val prefs = PreferencesWrapper.getInstance()
    prefs.setWelleLix(WelleLix(1, "Sede", null, null, "Rua A, 10", null, null, "pro", "BRL", true, "/api/v1/tertiary_group/1/"))
    val user = area(AccountsArea::class.java).addUser(prefs.bundleId, "ana@example.com", "s3nha", "Ana Souza")
    user.add("wellelix", JsonParser.parseString("""{"id": 1, "name": "Sede", "email": "sede@example.com", "phone": "1133334444", "is_app_active": true, "resource_uri": "/api/v1/tertiary_group/1/"}"""))
    user.profile()
    val task = LoginTask(object : LoginResultListener {
        override fun onLoginSuccess(loginType: String) = Unit
        override fun onLoginError(errorCode: Int, errorMessage: String) = error(errorMessage)
    }, "ana@example.com", "s3nha")
    task.deliverResult(task.performLogin(null))
    return user
}
