/*
 * Wraps one Note in a public field, distinct from the other Note holders.
 */
package app.models;

import br.com.velrerix.models.Note;

public class NoteRemoveHolder {
    public Note note;

    public NoteRemoveHolder(Note note) {
        this.note = note;
    }
}
