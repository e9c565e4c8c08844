package app.models;

/**
 * Asks the bible subscriber to download and store the bible.
 */
public class BibleDownloadRequestEvent {
}
