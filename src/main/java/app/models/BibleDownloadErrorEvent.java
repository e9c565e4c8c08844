package app.models;

/**
 * Posted when the bible could not be downloaded.
 */
public class BibleDownloadErrorEvent {
}
