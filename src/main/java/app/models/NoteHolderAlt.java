/*
 * Wraps one Note exactly like NoteHolder but as a distinct type.
 */
package app.models;

import br.com.velrerix.models.Note;

public class NoteHolderAlt {
    public Note note;

    public NoteHolderAlt(Note note) {
        this.note = note;
    }
}
