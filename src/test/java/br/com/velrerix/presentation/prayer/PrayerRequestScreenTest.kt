/*
 * Exercises the prayer request screen through its real activity, fragment and data binding against
 * the stub backend. Before each test, a church is stored in preferences, a user is created on the
 * server and logged in through the real API client, and the token and user are saved. open()
 * returns the activity with the form's binding, which the tests fill and click. The server side is
 * checked through the prayer requests area.
 */
package br.com.velrerix.presentation.prayer

import analytics.PreferencesWrapper
import api.ApiFactory
import app.databinding.LiveDetailAskForPrayerFragmentBinding
import androidx.databinding.DataBindingUtil
import br.com.velrerix.data.di.dataMapperModules
import br.com.velrerix.data.di.repositoryModules
import br.com.velrerix.data.network.service.VelreRixApi
import br.com.velrerix.domain.di.facadeModule
import br.com.velrerix.domain.di.useCaseModules
import br.com.velrerix.domain.di.validatorModule
import br.com.velrerix.models.LoginRequest
import br.com.velrerix.models.WelleLix
import br.com.velrerix.presentation.di.customViewModules
import br.com.velrerix.presentation.di.viewModelModule
import br.com.velrerix.presentation.live.detail.askforprayer.LiveDetailAskForPrayerFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import stubs.server.AccountsArea
import stubs.server.PrayerRequestsArea
import testutil.StubBackendRule
import testutil.awaitUntil

/** The prayer request screen as the menu opens it: the member fills the form, sends, and sees the result. */
@RunWith(RobolectricTestRunner::class)
class PrayerRequestScreenTest {
    /**
     * Full module lists, so the activity and fragment get their real view model and repository.
     */
    @get:Rule
    val backend = StubBackendRule(repositoryModules, dataMapperModules, useCaseModules, facadeModule, viewModelModule, customViewModules, validatorModule)

    /**
     * Order matters here: the account must exist before the login, and the login's authorization
     * is stored in preferences before the user details are fetched. execute() runs each call
     * synchronously, and body()!! fails setup if the server refuses.
     */
    @Before
    fun signIn() {
        val prefs = PreferencesWrapper.getInstance()
        prefs.setWelleLix(WelleLix(1, "Sede", null, null, "Rua A, 10", null, null, "pro", "BRL", true, "/api/v1/tertiary_group/1/"))
        val id = backend.area(AccountsArea::class.java).addUser(prefs.bundleId, "rui@example.com", "s3nha", "Rui Lima").get("id").asLong
        val api = ApiFactory.create(VelreRixApi::class.java)
        prefs.setString("PREFERENCES_AUTHORIZATION_KEY", api.doLogin(LoginRequest("rui@example.com", "s3nha", prefs.bundleId)).execute().body()!!.authorization)
        prefs.setUser(api.getBasicUserPersonDetail(id).execute().body()!!)
    }

    /**
     * Finds the form fragment by its TAG and reads the binding attached to its root view. Either
     * !! fails if the fragment was not added or its view is not data-bound.
     */
    private fun open(): Pair<PrayerRequestActivity, LiveDetailAskForPrayerFragmentBinding> {
        val activity = Robolectric.buildActivity(PrayerRequestActivity::class.java).setup().visible().get()
        val fragment = activity.supportFragmentManager.findFragmentByTag(LiveDetailAskForPrayerFragment.TAG)!!
        return activity to DataBindingUtil.getBinding(fragment.requireView())!!
    }

    @Test
    fun theFilledFormIsSentAndTheThanksShow() {
        val (_, form) = open()
        form.categoryInput.setText("Trabalho")
        form.prayerInput.setText("Por um novo emprego")
        // The retry button doubles as the send action.
        form.retryButton.performClick()

        // The content layout appearing is the sign that sending finished.
        awaitUntil { form.contentLayout.isShown }
        val sent = backend.area(PrayerRequestsArea::class.java).requests().single()
        // The typed category label reaches the server as its request type code, here "job" for
        // "Trabalho".
        assertEquals("job", sent.get("request_type").asString)
        assertEquals("Por um novo emprego", sent.get("description").asString)
    }

    @Test
    fun blankTextIsRefusedAndAnUnreachableServerOffersToLeave() {
        val (activity, form) = open()
        form.categoryInput.setText("Outros")
        form.prayerInput.setText("  ")
        form.retryButton.performClick()
        // A whitespace-only description gets a field error, and the form stays on its scroll view.
        awaitUntil { form.prayerLayout.error != null }
        assertTrue(form.scrollView.isShown)

        form.prayerInput.setText("Pela igreja")
        // Closing the stub server makes the next send fail on the network.
        backend.server.close()
        form.retryButton.performClick()
        // The footer appearing is the failure state, which offers the cancel button.
        awaitUntil { form.footerLayout.isShown }
        form.cancelButton.performClick()
        // Cancel finishes the activity.
        assertTrue(activity.isFinishing)
    }
}
