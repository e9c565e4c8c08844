/*
 * Distinguishes a download given as a link from one given as a file.
 */
package br.com.velrerix.domain.model.download;

public enum DownloadType {
    LINK, FILE
}
