package app.models;

/**
 * Asks the notes subscriber to clear the local notes.
 */
public class BlankModelG {
}
