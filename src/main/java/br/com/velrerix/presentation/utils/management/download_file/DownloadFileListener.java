package br.com.velrerix.presentation.utils.management.download_file;

/**
 * Told by {@link DownloadFileManagement} when a download ends or is removed. The screens name the
 * two events in several ways; each name hands on to the next, so a screen overrides the one it uses.
 */
public interface DownloadFileListener {

    default void onCompleted() {
        onDownloadSuccess();
    }

    default void onDownloadSuccess() {
        onDismissed();
    }

    default void onDismissed() {
    }

    default void onDeleted() {
        onDownloadError();
    }

    default void onDownloadError() {
        onCancelled();
    }

    default void onCancelled() {
    }
}
