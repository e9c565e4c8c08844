package app.models;

/**
 * Asks the user subscriber to refresh the stored user from the server.
 */
public class BlankModelR {
}
