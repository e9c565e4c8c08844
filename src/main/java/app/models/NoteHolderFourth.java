package app.models;

import br.com.velrerix.models.Note;

/**
 * Posted with a note once it is saved.
 */
public class NoteHolderFourth {
    public Note note;

    public NoteHolderFourth(Note note) {
        this.note = note;
    }
}
