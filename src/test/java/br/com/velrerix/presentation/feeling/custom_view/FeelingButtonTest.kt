/*
 * Tests FeelingButton alone, hosted in a themed context that is also its FeelingButtonListener: a
 * processed feeling shows the answered text, an error brings back the question, and a click hands
 * the host an intent flagged with EXTRA_FEELING plus a callback that runs the button's after-sent
 * action.
 */
package br.com.velrerix.presentation.feeling.custom_view

import android.content.Intent
import android.view.ContextThemeWrapper
import android.widget.TextView
import androidx.test.core.app.ApplicationProvider
import app.resources.ProcessState
import app.state.ItemState
import br.com.velrerix.comuvidaplena.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class FeelingButtonTest {

    /**
     * The host records what the button passes to showFeelingDialog instead of opening dialogs, so
     * the test can inspect and call them.
     */
    private class Host : ContextThemeWrapper(ApplicationProvider.getApplicationContext(), R.style.AppTheme),
        FeelingButtonListener {
        var opened: Intent? = null
        var afterSent: (() -> Unit)? = null
        override fun showFeelingDialog(intent: Intent?, afterFeelingSent: () -> Unit) {
            opened = intent
            afterSent = afterFeelingSent
        }
    }

    @Test
    fun showsLatestFeelingAndOpensHostDialogs() {
        val host = Host()
        val button = FeelingButton(host)
        val label = button.findViewById<TextView>(R.id.feeling_text)!!
        var reloaded = false
        button.setAfterFeelingSentAction { reloaded = true }

        // The feeling type sad is shown through its label string inside the answered text.
        button.setFeelingState(ProcessState.Processed(ItemState(1, "sad", null, null, null, null)))
        assertEquals(host.getString(R.string.feeling_button_answered, host.getString(R.string.feeling_type_sad)), label.text.toString())

        // On error the last answer is dropped and the question shows again.
        button.setFeelingState(ProcessState.Error("offline"))
        assertEquals(host.getString(R.string.feeling_button_question), label.text.toString())

        button.getChildAt(0).performClick()
        assertTrue(host.opened!!.getBooleanExtra(FeelingButtonListener.EXTRA_FEELING, false))
        // Calling the callback the host received runs the action set on the button.
        host.afterSent!!()
        assertTrue(reloaded)
    }
}
