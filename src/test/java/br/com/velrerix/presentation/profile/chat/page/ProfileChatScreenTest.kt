/*
 * Drives the profile chat through real activities against the stub backend. The first test gives
 * the member's profile a refused pending alteration with an admin observation. It then waits for
 * the profile home's chat button and follows its intent into ProfileChatActivity. There it checks
 * that sending an empty input adds nothing, and that a typed observation is stored on the server
 * and listed after the admin's. The second test opens the chat directly with a user name extra and
 * checks the title and greeting.
 */
package br.com.velrerix.presentation.profile.chat.page

import android.content.Intent
import android.view.View
import android.widget.EditText
import android.widget.TextView
import com.google.gson.JsonParser
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import br.com.velrerix.comuvidaplena.R
import br.com.velrerix.data.di.dataMapperModules
import br.com.velrerix.data.di.repositoryModules
import br.com.velrerix.domain.di.facadeModule
import br.com.velrerix.domain.di.useCaseModules
import br.com.velrerix.domain.di.validatorModule
import br.com.velrerix.presentation.di.customViewModules
import br.com.velrerix.presentation.di.viewModelModule
import br.com.velrerix.presentation.profile.home.page.ProfileHomeActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import stubs.server.ProfileArea
import testutil.StubBackendRule
import testutil.awaitUntil
import testutil.shownWithText
import testutil.signInMember

/** The profile chat, opened from the profile home's chat button: a typed observation is sent and listed; an empty one is not sent. */
@RunWith(RobolectricTestRunner::class)
class ProfileChatScreenTest {
    /**
     * Full module lists, so both activities resolve their real view models.
     */
    @get:Rule
    val backend = StubBackendRule(repositoryModules, dataMapperModules, useCaseModules, facadeModule, viewModelModule, customViewModules, validatorModule)

    @Test
    fun anObservationIsSentAndListedAndAnEmptyOneIsNot() {
        // The returned URI identifies the member's profile in the stub area, for seeding and for
        // reading observations.
        val uri = backend.signInMember("Ana Lima")
        // The secretary refused the CPF and wrote why: the profile home shows the chat button.
        backend.area(ProfileArea::class.java).profile(uri).add("pending_alteration", JsonParser.parseString(
            """{"status": "refused", "refused_fields": ["cpf"], "observations": [{"datetime": "2026-12-01T10:00:00", "observation": "CPF ilegível", "source": "admin"}]}""").asJsonObject)
        // The home is built after the pending alteration is seeded, so its first load already sees
        // the refusal.
        val home = Robolectric.buildActivity(ProfileHomeActivity::class.java).setup().visible().get()
        lateinit var chatButton: View
        // Retries until exactly one view carries the chat title as its content description and is
        // shown. Zero or several matches keep it waiting. The match is kept in chatButton.
        awaitUntil {
            ArrayList<View>().also { home.window.decorView.findViewsWithText(it, home.getString(R.string.profile_chat_title), View.FIND_VIEWS_WITH_CONTENT_DESCRIPTION) }
                .singleOrNull()?.also { chatButton = it }?.isShown == true
        }
        chatButton.performClick()
        // The intent is popped here and reused to build the chat, so the chat gets the home's
        // extras.
        val intent = shadowOf(home).nextStartedActivity
        assertEquals(ProfileChatActivity::class.java.name, intent.component!!.className)

        val chat = Robolectric.buildActivity(ProfileChatActivity::class.java, intent).setup().visible().get()
        val send = chat.requireViewById<View>(R.id.profile_chat_send)
        // The input is still empty, so this tap must not add an observation.
        send.performClick()
        shadowOf(android.os.Looper.getMainLooper()).idle()
        val stored = backend.area(ProfileArea::class.java).profile(uri).getAsJsonObject("pending_alteration").getAsJsonArray("observations")
        // Only the admin's seeded observation is stored.
        assertEquals(1, stored.size())
        // The admin's observation is listed in the chat.
        assertTrue(chat.shownWithText("CPF ilegível").isNotEmpty())

        chat.requireViewById<EditText>(R.id.profile_chat_input).setText("Meu CPF está correto")
        send.performClick()
        // The input itself also holds the text, so the wait requires a match outside any EditText.
        awaitUntil { chat.shownWithText("Meu CPF está correto").any { it !is EditText } }
        // Two rows: the admin's observation and the member's new one.
        assertEquals(2, chat.requireViewById<RecyclerView>(R.id.profile_chat_recyclerview).adapter!!.itemCount)
        // The member's observation is stored after the admin's, at index 1.
        assertEquals("Meu CPF está correto", stored[1].asJsonObject["observation"].asString)
    }

    @Test
    fun theGreetingShowsUnderTheTitle() {
        backend.signInMember("Ana Lima")
        val intent = Intent(ApplicationProvider.getApplicationContext(), ProfileChatActivity::class.java)
            .putExtra("br.com.velrerix.user_name", "Ana")
        val chat = Robolectric.buildActivity(ProfileChatActivity::class.java, intent).setup().visible().get()
        assertEquals(chat.getString(R.string.profile_chat_title), chat.requireViewById<TextView>(R.id.profile_chat_user_title_tv).text.toString())
        // The subtitle is profile_chat_info_title formatted with the name from the intent extra.
        assertEquals(chat.getString(R.string.profile_chat_info_title, "Ana"), chat.requireViewById<TextView>(R.id.profile_chat_user_subtitle_tv).text.toString())
    }
}
