package br.com.velrerix.presentation.download.fragments.download_list;

import br.com.velrerix.domain.model.download.Download;

import smallgroup.ui.ItemHeaderModel;

/**
 * Host hooks for the download list: click handling, the header model the star component shows
 * its notice through, and a per-item check on whether a download can be selected.
 */
public interface DownloadListCallbacks
{
    void onDownloadClicked(Download download);

    ItemHeaderModel getItemHeaderModel();

    boolean isDownloadSelectable(Download download, DownloadListModel downloadListModel);
}
