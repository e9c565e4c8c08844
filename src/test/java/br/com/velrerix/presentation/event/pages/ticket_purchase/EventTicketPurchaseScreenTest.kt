/*
 * Checks under Robolectric that choosing a ticket and continuing shows that ticket's question on
 * the purchase screen's next step. The user is written straight into PreferencesWrapper from a
 * JSON literal, with no sign-in through the backend. The event is then fetched with GetEvent and
 * stored in the Koin EventHolder, which the purchase activity reads when it is built.
 */
package br.com.velrerix.presentation.event.pages.ticket_purchase

import android.app.Activity
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import br.com.velrerix.data.di.dataMapperModules
import br.com.velrerix.data.di.repositoryModules
import br.com.velrerix.domain.di.facadeModule
import br.com.velrerix.domain.di.useCaseModules
import br.com.velrerix.domain.di.validatorModule
import br.com.velrerix.presentation.di.customViewModules
import br.com.velrerix.presentation.di.viewModelModule
import br.com.velrerix.comuvidaplena.R
import org.junit.Assert.assertEquals
import app.event.model.Event
import app.usecase.event.EventHolder
import app.usecase.event.GetEvent
import br.com.velrerix.common.model.Result
import kotlinx.coroutines.runBlocking
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import stubs.server.EventsArea
import testutil.StubBackendRule
import testutil.all
import testutil.awaitUntil
import testutil.onScreen
import analytics.PreferencesWrapper
import br.com.velrerix.models.BasicUserPerson
import com.google.gson.Gson

/** Buying a ticket from the event's detail: choose the tickets, answer their questions, buy. */
@RunWith(RobolectricTestRunner::class)
class EventTicketPurchaseScreenTest {
    @get:Rule
    val backend = StubBackendRule(repositoryModules, dataMapperModules, useCaseModules, facadeModule, viewModelModule, customViewModules, validatorModule)

    private val area get() = backend.area(EventsArea::class.java)

    /**
     * Searches the whole view tree for an on-screen TextView with exactly this text, so copies on
     * other pages don't match.
     */
    private fun View.shown(text: String) = all().firstOrNull { it.onScreen() && (it as? android.widget.TextView)?.text?.toString() == text }

    /** The purchase screen as the detail screen starts it, the event handed on through the Koin holder. */
    private fun openPurchase(eventId: Int): Activity {
        // The cast fails the test if the stub's event can't be fetched.
        backend.get<EventHolder>().setEvent(runBlocking { (GetEvent(backend.get()).execute(eventId) as Result.Success<Event>).data })
        return Robolectric.buildActivity(EventTicketPurchaseActivity::class.java).setup().visible().get()
    }

    @Test
    fun aChosenTicketShowsItsQuestionOnTheNextStep() {
        PreferencesWrapper.getInstance().setUser(
            Gson().fromJson("""{"id": 7, "full_name": "Ana Lima", "resource_uri": "/api/v1/user/7/", "wellelix": {"id": 3, "name": "Sede"}}""", BasicUserPerson::class.java),
        )
        val event = area.addEvent("Conferência", "2030-05-10T19:00:00", "2030-05-12T22:00:00")
        // On sale since 2020.
        area.addTicketType(event, "Gratuito", 0.0, 5).addProperty("start", "2020-01-01T00:00:00")
        area.addInfoField(event, "Nome Completo", "text", true)

        val purchase = openPurchase(event.get("id").asInt)
        val screen = purchase.window.decorView
        awaitUntil { screen.shown("Gratuito") != null }
        // The first + on screen belongs to the only ticket type.
        screen.shown("+")!!.performClick()
        screen.shown(purchase.getString(R.string.label_continue))!!.performClick()

        // The next step shows the question the chosen ticket asks.
        awaitUntil { screen.all().any { it is EditText && it.isShown } }
    }
}
