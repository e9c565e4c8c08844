/*
 * Keeps notes in one Paper book together with sync state: flags for notes waiting to be sent or
 * updated, a list of notes queued for removal, and a counter for local ids. Every list edit reads
 * the stored list, changes it in memory and writes it back. createNote assigns negative ids and
 * sets the send flag, updateNote stores a copy marked for update and sets the update flag, and
 * deleteNote queues a note for removal unless it is still marked for insertion.
 */
package app.storage;

import br.com.velrerix.models.Note;

import io.paperdb.Book;
import io.paperdb.Paper;

import java.util.ArrayList;
import java.util.List;

/**
 * Utility class to manage note store
 */
public abstract class NoteStore {

    private static final String PAPER_BOOK = "PAPER_BOOK";

    private static final String PAPER_NOTES_KEY = "PAPER_NOTES_KEY";

    private static final String PAPER_HAS_NOTE_TO_SEND_KEY = "PAPER_HAS_NOTE_TO_SEND_KEY";

    private static final String PAPER_HAS_NOTE_TO_UPDATE_KEY = "PAPER_HAS_NOTE_TO_UPDATE_KEY";

    private static final String PAPER_NOTES_TO_REMOVE_KEY = "PAPER_NOTES_TO_REMOVE_KEY";

    private static final String PAPER_LAST_ID_GENERATED_KEY = "PAPER_LAST_ID_GENERATED_KEY";

    public static Book getBook() {
        return Paper.book(PAPER_BOOK);
    }

    public static List<Note> getNotes() {
        return getBook().read(PAPER_NOTES_KEY, new ArrayList<>());
    }

    public static List<Note> getNotesToRemove() {
        return getBook().read(PAPER_NOTES_TO_REMOVE_KEY, new ArrayList<>());
    }

    public static boolean hasNoteToSend() {
        return getBook().read(PAPER_HAS_NOTE_TO_SEND_KEY, false);
    }

    public static boolean hasNoteToUpdate() {
        return getBook().read(PAPER_HAS_NOTE_TO_UPDATE_KEY, false);
    }

    public static void setNotes(List notes) {
        Book book = getBook();
        book.delete(PAPER_NOTES_KEY);
        book.write(PAPER_NOTES_KEY, notes);
    }

    public static void deleteNote(Note note) {
        removeNote(note);

        // A note still marked for insertion is only dropped locally; any other note is also added
        // to the removal queue.
        if (!note.isToInsert()) {
            List notes = getNotesToRemove();
            notes.add(note);
            getBook().write(PAPER_NOTES_TO_REMOVE_KEY, notes);
        }
    }

    public static void updateNote(Note note) {
        // Only id and text are carried into the copy, which is flagged for update; the caller's
        // object is left unmarked.
        Note cloned = new Note(note.getId(), note.getText());
        cloned.setToUpdate(true);

        setHasNoteToUpdate(true);

        // replaceNote finds the stored note with indexOf, so the copy replaces it only if Note's
        // equals treats them as equal; if nothing matches, nothing is written but the update flag
        // stays set.
        replaceNote(cloned);
    }

    public static void removeNote(Note note) {
        List notes = getNotes();
        // List.remove(Object) drops only the first equal note.
        notes.remove(note);
        getBook().write(PAPER_NOTES_KEY, notes);
    }

    public static void removeNoteToRemove(Note note) {
        List notes = getNotesToRemove();
        notes.remove(note);
        getBook().write(PAPER_NOTES_TO_REMOVE_KEY, notes);
    }

    public static void setHasNoteToSend(boolean flag) {
        getBook().write(PAPER_HAS_NOTE_TO_SEND_KEY, flag);
    }

    public static void setHasNoteToUpdate(boolean hasNoteToUpdate) {
        getBook().write(PAPER_HAS_NOTE_TO_UPDATE_KEY, hasNoteToUpdate);
    }

    public static void replaceNote(Note note) {
        List notes = getNotes();

        int idx = notes.indexOf(note);
        if (idx != -1) {
            notes.set(idx, note);
            getBook().write(PAPER_NOTES_KEY, notes);
        }
    }

    public static void swapNote(Note oldNote, Note newNote) {
        List notes = getNotes();

        // Unlike replaceNote, the new note need not equal the one it is found by, e.g. a note can
        // be swapped for one carrying a different id.
        int idx = notes.indexOf(oldNote);
        if (idx != -1) {
            notes.set(idx, newNote);
            getBook().write(PAPER_NOTES_KEY, notes);
        }
    }

    public static void addNote(Note note) {
        List notes = getNotes();
        notes.add(note);
        getBook().write(PAPER_NOTES_KEY, notes);
    }

    /**
     * Stores a copy of the note under a new local id; local ids count down from 0.
     */
    public static Note createNote(Note note) {
        Book book = getBook();

        // With nothing stored the read yields 0, so the first call gives -1 and the next -2.
        Long nextId = book.read(PAPER_LAST_ID_GENERATED_KEY, 0L) - 1;

        // The caller's note is not stored; a new one carrying only its text and the new id takes
        // its place.
        note = new Note(nextId, note.getText());

        book.write(PAPER_LAST_ID_GENERATED_KEY, nextId);

        setHasNoteToSend(true);
        addNote(note);

        return note;
    }

    public static void deleteNotesToRemove() {
        Book book = getBook();
        book.delete(PAPER_NOTES_TO_REMOVE_KEY);
    }

    public static void deleteLastId() {
        Book book = getBook();
        // Resets the counter, so the next createNote starts again at -1.
        book.delete(PAPER_LAST_ID_GENERATED_KEY);
    }

    public static void clear() {
        getBook().destroy();
    }

}
