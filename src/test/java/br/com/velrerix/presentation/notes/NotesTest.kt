/*
 * Tests notes end to end with the app's dependency modules over a stub backend. The notes screen
 * is opened as the menu opens it; notes are written in the edit screen, or arrive from verses
 * selected in the Bible reader, and each save must reach the stub's BibleArea. A note the server
 * refuses must be kept and sent when the notes screen is next opened. Each check polls until the
 * activity finishes or the expected text is shown.
 */
package br.com.velrerix.presentation.notes

import android.widget.Button
import android.widget.EditText
import androidx.activity.ComponentActivity
import androidx.recyclerview.widget.RecyclerView
import app.menu.MenuActionDispatcher
import app.menu.MenuItem
import app.models.BibleDownloadRequestEvent
import br.com.velrerix.comuvidaplena.R
import br.com.velrerix.data.di.dataMapperModules
import br.com.velrerix.data.di.repositoryModules
import br.com.velrerix.domain.di.facadeModule
import br.com.velrerix.domain.di.useCaseModules
import br.com.velrerix.domain.di.validatorModule
import br.com.velrerix.domain.model.home.menu.MenuActionType
import br.com.velrerix.presentation.bible.BibleActivity
import br.com.velrerix.presentation.di.customViewModules
import br.com.velrerix.presentation.di.viewModelModule
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import stubs.server.BibleArea
import subscribers.BibleDownloadSubscriber
import testutil.StubBackendRule
import testutil.awaitUntil
import testutil.shownWithText
import testutil.tapText

@RunWith(RobolectricTestRunner::class)
class NotesTest {
    @get:Rule
    val backend = StubBackendRule(repositoryModules, dataMapperModules, useCaseModules, facadeModule, viewModelModule, customViewModules, validatorModule)

    // The app registers the notes subscriber on the event bus at start (VelreRixApp.postInitialEvents).

    /** The notes screen as the menu opens it. */
    private fun openNotes(): NotesActivity {
        // A bare activity hosts the menu dispatch; the intent it starts is used to build the notes
        // screen.
        val home = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        MenuActionDispatcher().dispatch(MenuItem(MenuActionType.NOTES, "Anotações", 0, null, emptyList()), home)
        return Robolectric.buildActivity(NotesActivity::class.java, shadowOf(home).nextStartedActivity).setup().visible().get()
    }

    /**
     * Counts the notes list's adapter items.
     */
    private fun NotesActivity.listed() = findViewById<RecyclerView>(R.id.notes_list)!!.adapter!!.itemCount

    @Test
    fun aWrittenNoteIsStoredOnTheServerAndListedAndAnEmptyOneIsRefused() {
        val notes = openNotes()
        notes.findViewById<Button>(R.id.notes_add_button)!!.performClick()
        val edit = Robolectric.buildActivity(NotesEditActivity::class.java, shadowOf(notes).nextStartedActivity).setup().get()
        val text = edit.findViewById<EditText>(R.id.notes_edit_text)!!
        val save = edit.findViewById<Button>(R.id.notes_edit_save_button)!!

        // Blank text is refused: the field shows the empty-note error and the screen stays open.
        text.setText("   ")
        save.performClick()
        assertEquals(edit.getString(R.string.notes_edit_empty_error), text.error.toString())
        assertFalse(edit.isFinishing)

        text.setText("Salmo 23: o Senhor é o meu pastor")
        save.performClick()
        // A valid save finishes the screen only after the server holds exactly this one note.
        awaitUntil { edit.isFinishing }
        assertEquals(listOf("Salmo 23: o Senhor é o meu pastor"), backend.area(BibleArea::class.java).noteTexts(null))

        val again = openNotes()
        // A newly opened notes screen lists the stored note.
        awaitUntil { again.shownWithText("Salmo 23").isNotEmpty() }
    }

    @Test
    fun versesHighlightedInTheBibleBecomeANote() {
        // Runs the Bible download handler directly, so the reader has its text before it opens.
        BibleDownloadSubscriber().onEventAsync(BibleDownloadRequestEvent())
        val bible = Robolectric.buildActivity(BibleActivity::class.java).setup().visible().get()
        awaitUntil { bible.shownWithText("Let there be light").isNotEmpty() }
        bible.tapText("Let there be light")
        // Selecting a verse and choosing save on notes starts the edit screen with the verse
        // already filled in.
        shadowOf(bible).clickMenuItem(R.id.action_save_on_notes)

        val edit = Robolectric.buildActivity(NotesEditActivity::class.java, shadowOf(bible).nextStartedActivity).setup().get()
        edit.findViewById<Button>(R.id.notes_edit_save_button)!!.performClick()
        awaitUntil { edit.isFinishing }
        // The saved note is the verse number and text, a blank line, then the reference.
        assertEquals(
            listOf("3. And God said, Let there be light: and there was light.\n\nGenesis 1:3"),
            backend.area(BibleArea::class.java).noteTexts(null),
        )
    }

    @Test
    fun aNoteTheServerRefusedIsKeptAndSentByTheNextSync() {
        val area = backend.area(BibleArea::class.java)
        // With notes refused, the save still finishes the screen but the server stores nothing.
        area.setNotesAccepted(false)
        // Opened without an intent, as for a new note.
        val edit = Robolectric.buildActivity(NotesEditActivity::class.java).setup().get()
        edit.findViewById<EditText>(R.id.notes_edit_text)!!.setText("Orar pela família")
        edit.findViewById<Button>(R.id.notes_edit_save_button)!!.performClick()
        awaitUntil { edit.isFinishing }
        assertEquals(emptyList<String>(), area.noteTexts(null))

        area.setNotesAccepted(true)
        val notes = openNotes()
        // Opening the notes screen after the server accepts notes again sends the kept note, which
        // then appears in the list and on the server.
        awaitUntil { notes.listed() == 1 }
        assertEquals(listOf("Orar pela família"), area.noteTexts(null))
    }
}
