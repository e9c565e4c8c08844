/*
 * Lets the download home screen tell its host that search or a folder was opened.
 */
package br.com.velrerix.presentation.download.fragments.download_home;

public interface DownloadHomeCallback
{
    void onSearchOpened();

    void onFolderOpened();
}
