/*
 * Holds one Note in a public mutable field set by the constructor.
 */
package app.models;

import br.com.velrerix.models.Note;

public class NoteHolder {
    public Note note;

    public NoteHolder(Note note) {
        this.note = note;
    }
}
