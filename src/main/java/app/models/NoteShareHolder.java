/*
 * Holds one Note in a public field set once by its constructor.
 */
package app.models;

import br.com.velrerix.models.Note;

public class NoteShareHolder {
    public Note note;

    public NoteShareHolder(Note note) {
        this.note = note;
    }
}
