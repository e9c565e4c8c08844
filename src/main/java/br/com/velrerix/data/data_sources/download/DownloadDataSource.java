package br.com.velrerix.data.data_sources.download;

import kotlin.coroutines.Continuation;

/**
 * Each method is a suspend function resolved through the trailing Continuation.
 */
public interface DownloadDataSource {

    /**
     * wifiOnly is a boxed Integer flag that may be null, while status is a required int.
     */
    Object postDownload(
            int downloadId,
            int status,
            Integer wifiOnly,
            String url,
            Continuation cont
    );

    Object updateDownloadStatus(
            int downloadId,
            boolean hasUpdate,
            Integer categoryId,
            Continuation cont
    );

    Object getDownload(
            int downloadId, Continuation cont);

    Object getDownloadFolderList(
            Continuation cont
    );

    Object getDownloadList(
            int idCategory,
            int parent,
            String fileTypePagination,
            String orderBy,
            String order,
            Continuation cont
    );

    /**
     * Both filters are nullable Integers, so either may be left out.
     */
    Object getDownloadCategories(
            Integer categoryId,
            Integer isFolder,
            Continuation cont
    );

}
