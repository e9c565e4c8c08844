package br.com.velrerix.presentation.notes

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.widget.EditText
import androidx.core.app.ActivityCompat
import app.models.NoteHolderFifth
import app.models.NoteHolderFourth
import app.models.NoteHolderThird
import br.com.velrerix.comuvidaplena.R
import br.com.velrerix.models.Note
import br.com.velrerix.presentation.base.activity.BaseActivity
import de.greenrobot.event.EventBus

/**
 * Writes a new note (empty, or starting with the text given, such as verses sent from the bible) or
 * edits an existing one; the notes subscriber stores it on the server, or locally when offline.
 */
class NotesEditActivity : BaseActivity() {
    private lateinit var textInput: EditText
    private var note: Note? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_notes_edit)
        setupToolbar(ActivityCompat.requireViewById(this, R.id.toolbar))
        note = intent.getSerializableExtra(EXTRA_NOTE) as Note?
        title = getString(if (note == null) R.string.notes_new_title else R.string.notes_edit_title)
        textInput = ActivityCompat.requireViewById(this, R.id.notes_edit_text)
        if (savedInstanceState == null) {
            textInput.setText(note?.text ?: intent.getStringExtra(EXTRA_TEXT).orEmpty())
        }
        ActivityCompat.requireViewById<android.view.View>(this, R.id.notes_edit_save_button).setOnClickListener { save() }
    }

    override fun onStart() {
        super.onStart()
        EventBus.getDefault().register(this)
    }

    override fun onStop() {
        EventBus.getDefault().unregister(this)
        super.onStop()
    }

    /** A new note is saved once the subscriber answers with it. */
    fun onEventMainThread(@Suppress("UNUSED_PARAMETER") event: NoteHolderFourth) {
        finish()
    }

    private fun save() {
        val text = textInput.text.toString().trim()
        if (text.isEmpty()) {
            textInput.error = getString(R.string.notes_edit_empty_error)
            return
        }
        val current = note
        if (current == null) {
            EventBus.getDefault().post(NoteHolderThird(Note(text)))
        } else {
            current.text = text
            EventBus.getDefault().post(NoteHolderFifth(current))
            finish()
        }
    }

    companion object {
        private const val EXTRA_TEXT = "br.com.velrerix.presentation.notes.text"
        private const val EXTRA_NOTE = "br.com.velrerix.presentation.notes.note"

        /** Opens a new note starting with [text]. */
        fun start(activity: Activity, text: String?) {
            activity.startActivity(Intent(activity, NotesEditActivity::class.java).putExtra(EXTRA_TEXT, text))
        }

        /** Opens [note] to edit it. */
        fun start(activity: Activity, note: Note) {
            activity.startActivity(Intent(activity, NotesEditActivity::class.java).putExtra(EXTRA_NOTE, note))
        }
    }
}
