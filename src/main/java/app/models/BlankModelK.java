package app.models;

/**
 * Asks the notes subscriber to sync and fetch every note.
 */
public class BlankModelK {
}
