/*
 * Lists the user's notes and reaches the notes logic only through the default EventBus. While the
 * screen is started, it posts a request and handles the replies on the main thread: ItemListHolder
 * fills the list, BlankModelJ empties it and NoteHolderAlt drops one note. A confirmed long press
 * posts NoteHolder to remove a note, and the list changes only when NoteHolderAlt comes back.
 * Adding and editing open NotesEditActivity.
 */
package br.com.velrerix.presentation.notes

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.core.app.ActivityCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.models.BlankModelJ
import app.models.BlankModelK
import app.models.ItemListHolder
import app.models.NoteHolder
import app.models.NoteHolderAlt
import br.com.velrerix.comuvidaplena.R
import br.com.velrerix.models.Note
import br.com.velrerix.presentation.base.activity.BaseActivity
import de.greenrobot.event.EventBus

/**
 * The user's notes: synced and fetched through the notes subscriber each time the screen shows; a
 * tap edits a note, a long press removes it.
 */
class NotesActivity : BaseActivity() {
    /**
     * The method references run only on taps, which happen after onCreate has set up the views.
     */
    private val adapter = NotesAdapter(::onNoteClicked, ::onNoteLongClicked)
    private lateinit var emptyText: TextView

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_notes)
        setupToolbar(ActivityCompat.requireViewById(this, R.id.toolbar))
        title = getString(R.string.notes_title)
        emptyText = ActivityCompat.requireViewById(this, R.id.notes_empty_text)
        ActivityCompat.requireViewById<RecyclerView>(this, R.id.notes_list).apply {
            layoutManager = LinearLayoutManager(this@NotesActivity)
            adapter = this@NotesActivity.adapter
        }
        // The null String cast picks the text overload of start, so a new, empty note opens.
        ActivityCompat.requireViewById<View>(this, R.id.notes_add_button).setOnClickListener { NotesEditActivity.start(this, null as String?) }
    }

    override fun onStart() {
        super.onStart()
        // Registration comes before the post, so a reply sent at once still finds this subscriber,
        // and the list is fetched again each time the screen returns, for example after an edit.
        EventBus.getDefault().register(this)
        EventBus.getDefault().post(BlankModelK())
    }

    override fun onStop() {
        // This pairs with the register in onStart, so events posted while the screen is stopped
        // don't reach it.
        EventBus.getDefault().unregister(this)
        super.onStop()
    }

    /**
     * EventBus 2 finds handlers by the name onEventMainThread and the parameter type, so these
     * names and signatures must stay.
     */
    fun onEventMainThread(event: ItemListHolder) {
        @Suppress("UNCHECKED_CAST")
        showNotes(event.items as List<Note>)
    }

    fun onEventMainThread(@Suppress("UNUSED_PARAMETER") event: BlankModelJ) {
        showNotes(emptyList())
    }

    fun onEventMainThread(event: NoteHolderAlt) {
        // Every shown note equal to the event's note, as judged by Note.equals, is removed.
        showNotes(adapter.notes.filter { it != event.note })
    }

    private fun showNotes(notes: List<Note>) {
        adapter.notes = notes
        // The empty message is shown only when the list has no notes.
        emptyText.visibility = if (notes.isEmpty()) View.VISIBLE else View.GONE
    }

    private fun onNoteClicked(note: Note) {
        NotesEditActivity.start(this, note)
    }

    private fun onNoteLongClicked(note: Note) {
        AlertDialog.Builder(this)
            .setMessage(R.string.notes_remove_confirm)
            .setNegativeButton(R.string.notes_label_cancel, null)
            .setPositiveButton(R.string.notes_label_remove) { _, _ -> EventBus.getDefault().post(NoteHolder(note)) }
            .show()
    }

    private class NotesAdapter(
        private val onClick: (Note) -> Unit,
        private val onLongClick: (Note) -> Unit,
    ) : RecyclerView.Adapter<NotesAdapter.NoteViewHolder>() {
        var notes: List<Note> = emptyList()
            set(value) {
                field = value
                // Each new list rebinds every row.
                notifyDataSetChanged()
            }

        override fun getItemCount() = notes.size

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
            NoteViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.item_note, parent, false) as TextView)

        override fun onBindViewHolder(holder: NoteViewHolder, position: Int) {
            val note = notes[position]
            holder.text.text = note.text
            // Listeners are set again on each bind, so a recycled row always reports the note it
            // shows now.
            holder.text.setOnClickListener { onClick(note) }
            holder.text.setOnLongClickListener {
                onLongClick(note)
                // Returning true consumes the long press, so a click doesn't fire as well.
                true
            }
        }

        /**
         * The root of item_note must be a TextView, or the cast in onCreateViewHolder fails.
         */
        class NoteViewHolder(val text: TextView) : RecyclerView.ViewHolder(text)
    }
}
