/*
 * Covers sign-up and the completion of an incomplete account, both against an organisation and
 * churches seeded in the stub backend. For sign-up, the lazily built login activity starts the
 * register screen for a result. The test builds that screen from the started intent, waits for its
 * form, and picks a church through the picker screen. It hands each activity result back itself
 * with receiveResult. The second test starts the register screen directly in completion mode with
 * a token from a real login call. Its saved data and token then lead to the home, and the
 * backend's stored user is checked in both tests.
 */
package br.com.velrerix.presentation.user.register

import analytics.PreferencesWrapper
import api.ApiFactory
import br.com.velrerix.data.network.service.VelreRixApi
import br.com.velrerix.models.LoginRequest
import br.com.velrerix.models.WelleLix
import android.app.Activity
import android.content.Intent
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import br.com.velrerix.activities.HomeActivity
import br.com.velrerix.comuvidaplena.R
import br.com.velrerix.data.di.dataMapperModules
import br.com.velrerix.data.di.repositoryModules
import br.com.velrerix.domain.di.facadeModule
import br.com.velrerix.domain.di.useCaseModules
import br.com.velrerix.domain.di.validatorModule
import br.com.velrerix.presentation.di.customViewModules
import br.com.velrerix.presentation.di.viewModelModule
import br.com.velrerix.presentation.user.login.LoginActivity
import br.com.velrerix.presentation.wellelix.ChooseWelleLixActivity
import android.widget.EditText
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import stubs.server.AccountsArea
import stubs.server.ChurchesArea
import stubs.server.SubgroupsArea
import testutil.StubBackendRule
import testutil.awaitUntil

/** Sign-up from the login screen: the form with the church picked from the organisation's list, then the new user is logged in. */
@RunWith(RobolectricTestRunner::class)
class RegisterScreenTest {
    @get:Rule
    val backend = StubBackendRule(repositoryModules, dataMapperModules, useCaseModules, facadeModule, viewModelModule, customViewModules, validatorModule)

    private val prefs get() = PreferencesWrapper.getInstance()

    /**
     * Lazy, so the same login activity both starts the register screen and later receives its
     * result.
     */
    private val login by lazy { Robolectric.buildActivity(LoginActivity::class.java).setup().get() }
    /**
     * Set by openFromTheLogin, which must therefore run before the result is delivered back to the
     * login screen.
     */
    private lateinit var registering: Intent

    private fun openFromTheLogin(): RegisterActivity {
        login.findViewById<View>(R.id.login_txt_register)!!.performClick()
        // The register screen is started for a result, which is why the intent comes from
        // nextStartedActivityForResult.
        registering = shadowOf(login).nextStartedActivityForResult.intent
        assertEquals(RegisterActivity::class.java.name, registering.component!!.className)
        val register = Robolectric.buildActivity(RegisterActivity::class.java, registering).setup().get()
        // The form shows once the organisation is loaded.
        awaitUntil { register.container.visibility == View.VISIBLE }
        return register
    }

    private fun RegisterActivity.fill(name: String, phone: String, email: String, password: String) {
        nameField.setText(name)
        phoneField.setText(phone)
        emailField.setText(email)
        passwordField.setText(password)
    }

    @Test
    fun aNewUserSignsUpWithTheChurchChosenAndIsLoggedIn() {
        val subgroup = backend.area(SubgroupsArea::class.java).addSubgroup(prefs.bundleId, "VIDA", "Vida Plena")
        val churches = backend.area(ChurchesArea::class.java)
        churches.addChurch(subgroup, prefs.bundleId, "Sede Centro", "Rua A, 1", "BRL")
        churches.addChurch(subgroup, prefs.bundleId, "Zona Norte", "Rua B, 2", "BRL")
        val register = openFromTheLogin()
        // The form is filled before any church is chosen, so the first click can fail only for the
        // missing church.
        register.fill("Ana Maria Souza", "11987654321", "ana@example.com", "s3nha")

        // Without a church the form is refused.
        register.registerButton.performClick()
        assertEquals(register.getString(R.string.register_warn_church_required), ShadowToast.getTextOfLatestToast())

        // The church field opens the picker; the church found by its name comes back to the form.
        register.yourGroupField.performClick()
        val picking = shadowOf(register).nextStartedActivityForResult
        val picker = Robolectric.buildActivity(ChooseWelleLixActivity::class.java, picking.intent).setup().visible().get()
        // Typing the lower-case "norte" leaves only the church named "Zona Norte" in the list.
        picker.findViewById<EditText>(R.id.choose_tertiary_group_edt_search)!!.setText("norte")
        val list = picker.findViewById<RecyclerView>(R.id.choose_tertiary_group_prv_churches)!!
        // Waits for the filtered count and for the row's view holder, since the click needs a
        // bound row.
        awaitUntil { list.adapter!!.itemCount == 1 && list.findViewHolderForAdapterPosition(0) != null }
        list.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        awaitUntil { picker.isFinishing }
        // The picker's result intent is delivered to the register screen as the answer to the
        // request it started.
        shadowOf(register).receiveResult(picking.intent, Activity.RESULT_OK, shadowOf(picker).resultIntent)
        assertEquals("Zona Norte", register.yourGroupField.text.toString())

        register.agreeTermsBox.performClick()
        // Checking the terms box opens a dialog, which is dismissed before registering.
        ShadowDialog.getLatestDialog().dismiss()
        register.registerButton.performClick()
        awaitUntil { register.isFinishing }
        // The stored user belongs to the church that was picked, checked by its name.
        assertEquals("Zona Norte", backend.area(AccountsArea::class.java).findUser(prefs.bundleId, "ana@example.com")!!.getAsJsonObject("wellelix").get("name").asString)

        // Back on the login screen, the new user is logged in and the home opens.
        shadowOf(login).receiveResult(registering, Activity.RESULT_OK, shadowOf(register).resultIntent)
        awaitUntil { shadowOf(login).peekNextStartedActivity()?.component?.className == HomeActivity::class.java.name }
    }

    @Test
    fun aUserWhoseDataIsIncompleteCompletesItAndGoesHome() {
        // An organisation of one church: the form asks for no church.
        val subgroup = backend.area(SubgroupsArea::class.java).addSubgroup(prefs.bundleId, "VIDA", "Vida Plena")
        backend.area(ChurchesArea::class.java).addChurch(subgroup, prefs.bundleId, "Sede", "Rua A, 1", "BRL")
        // The user's church is kept from the login.
        prefs.setWelleLix(WelleLix(1, "Sede", null, null, "Rua A, 1", null, null, "pro", "BRL", true, "/api/v2/tertiary_group/1/"))
        val accounts = backend.area(AccountsArea::class.java)
        // addUser returns the new user's JSON, whose id becomes the PARAM_ID extra.
        val userId = accounts.addUser(prefs.bundleId, "ana@example.com", "s3nha", "Ana").get("id").asLong
        // Logs in through the API directly to get the authorization that the completion mode is
        // started with.
        val token = ApiFactory.create(VelreRixApi::class.java).doLogin(LoginRequest("ana@example.com", "s3nha", prefs.bundleId)).execute().body()!!.authorization
        // These extras put the screen in completion mode for the existing user, passing that
        // user's token, id and first name.
        val intent = Intent(backend.app, RegisterActivity::class.java)
            .putExtra("PARAM_CAME_FROM_COMPLEMENT_LOGIN", true)
            .putExtra("PARAM_AUTHORIZATION", token)
            .putExtra("PARAM_ID", userId)
            .putExtra("PARAM_NAME", "Ana")
        val register = Robolectric.buildActivity(RegisterActivity::class.java, intent).setup().get()
        awaitUntil { register.container.visibility == View.VISIBLE }
        // The name extra fills the form's name field.
        assertEquals("Ana", register.nameField.text.toString())
        // In this mode the button reads as an update.
        assertEquals(register.getString(R.string.register_txt_btn_update), register.registerButton.text.toString())
        assertEquals(View.GONE, register.groupLayout.visibility)

        // A first name alone is not a full name.
        register.phoneField.setText("11987654321")
        register.registerButton.performClick()
        assertEquals(register.getString(R.string.register_warn_name_required), ShadowToast.getTextOfLatestToast())

        register.nameField.setText("Ana Maria Souza")
        // The form asks for the e-mail in this mode too.
        register.emailField.setText("ana@example.com")
        register.agreeTermsBox.performClick()
        ShadowDialog.getLatestDialog().dismiss()
        register.registerButton.performClick()
        // In this mode the screen starts the home itself instead of returning a result to the
        // login screen.
        awaitUntil { shadowOf(register).peekNextStartedActivity() != null }
        assertEquals(HomeActivity::class.java.name, shadowOf(register).nextStartedActivity.component!!.className)
        val user = accounts.findUser(prefs.bundleId, "ana@example.com")!!
        assertEquals("Ana Maria Souza", user.get("full_name").asString)
        // The backend stores the phone as the typed digits with a +55 prefix added.
        assertEquals("+5511987654321", user.get("mobile_phone").asString)
        // The token passed in is kept as the stored authorization.
        assertEquals(token, prefs.getString("PREFERENCES_AUTHORIZATION_KEY"))
    }
}
