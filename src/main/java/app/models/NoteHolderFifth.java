package app.models;

import br.com.velrerix.models.Note;

/**
 * Asks the notes subscriber to update a note.
 */
public class NoteHolderFifth {
    public Note note;

    public NoteHolderFifth(Note note) {
        this.note = note;
    }
}
