package br.com.velrerix.presentation.notes

import android.widget.Button
import android.widget.EditText
import androidx.recyclerview.widget.RecyclerView
import br.com.velrerix.comuvidaplena.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import stubs.server.BibleArea
import testutil.StubBackendRule
import testutil.awaitUntil

@RunWith(RobolectricTestRunner::class)
class NotesTest {
    @get:Rule
    val backend = StubBackendRule()

    // The app registers the notes subscriber on the event bus at start (VelreRixApp.postInitialEvents).

    @Test
    fun aWrittenNoteIsStoredOnTheServerAndListedAndAnEmptyOneIsRefused() {
        val edit = Robolectric.buildActivity(NotesEditActivity::class.java).setup().get()
        val text = edit.findViewById<EditText>(R.id.notes_edit_text)!!
        val save = edit.findViewById<Button>(R.id.notes_edit_save_button)!!

        text.setText("   ")
        save.performClick()
        assertEquals(edit.getString(R.string.notes_edit_empty_error), text.error.toString())
        assertFalse(edit.isFinishing)

        text.setText("Salmo 23: o Senhor é o meu pastor")
        save.performClick()
        awaitUntil { edit.isFinishing }
        assertEquals(listOf("Salmo 23: o Senhor é o meu pastor"), backend.area(BibleArea::class.java).noteTexts(null))

        val notes = Robolectric.buildActivity(NotesActivity::class.java).setup().get()
        val list = notes.findViewById<RecyclerView>(R.id.notes_list)!!
        awaitUntil { list.adapter!!.itemCount == 1 }
    }
}
