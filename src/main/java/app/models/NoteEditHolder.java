/*
 * Wraps one Note in a public field, with the same shape as NoteHolder.
 */
package app.models;

import br.com.velrerix.models.Note;

public class NoteEditHolder {
    public Note note;

    public NoteEditHolder(Note note) {
        this.note = note;
    }
}
