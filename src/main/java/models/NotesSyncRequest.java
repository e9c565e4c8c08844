package models;

/**
 * Asks the notes subscriber to send the pending note changes to the server.
 */
public class NotesSyncRequest {
}
