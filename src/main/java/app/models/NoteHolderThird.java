package app.models;

import br.com.velrerix.models.Note;

/**
 * Asks the notes subscriber to save a new note.
 */
public class NoteHolderThird {
    public Note note;

    public NoteHolderThird(Note note) {
        this.note = note;
    }
}
