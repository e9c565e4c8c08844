/*
 * Tracks an item's download state: available to download, downloading, or already downloaded.
 */
package br.com.velrerix.domain.model.download;

public enum DownloadStatus {
    AVAILABLE_TO_DOWNLOAD, DOWNLOADING, ALREADY_DOWNLOADED
}
