/*
 * Declares download operations as Kotlin suspend functions: each takes a typed Continuation last
 * and returns Object, the result or the suspension marker. postDownload resumes with folder
 * content, and updateDownloadStatus and getDownload resume with one DownloadResponse.
 * getDownloadFolderList resumes with a plain List, and the two remaining listings resume with
 * PagedListResponse pages.
 */
package br.com.velrerix.data.data_sources.download;

import br.com.velrerix.data.network.model.base.PagedListResponse;
import br.com.velrerix.data.network.model.download.DownloadCategoryResponse;
import br.com.velrerix.data.network.model.download.DownloadFolderContentResponse;
import br.com.velrerix.data.network.model.download.DownloadFolderResponse;
import br.com.velrerix.data.network.model.download.DownloadResponse;
import java.util.List;
import kotlin.coroutines.Continuation;

public interface DownloadDataSource {

    /**
     * wifiOnly is an Integer rather than a boolean, so null is allowed alongside any number.
     */
    Object postDownload(
            int downloadId,
            int status,
            Integer wifiOnly,
            String url,
            Continuation<? super DownloadFolderContentResponse> cont
    );

    Object updateDownloadStatus(
            int downloadId,
            boolean hasUpdate,
            Integer categoryId,
            Continuation<? super DownloadResponse> cont
    );

    Object getDownload(
            int downloadId, Continuation<? super DownloadResponse> cont);

    Object getDownloadFolderList(
            Continuation<? super List<DownloadFolderResponse>> cont
    );

    Object getDownloadList(
            int idCategory,
            int parent,
            String fileTypePagination,
            String orderBy,
            String order,
            Continuation<? super PagedListResponse<DownloadResponse>> cont
    );

    /**
     * Both filters are nullable Integers, so either may be passed as null.
     */
    Object getDownloadCategories(
            Integer categoryId,
            Integer isFolder,
            Continuation<? super PagedListResponse<DownloadCategoryResponse>> cont
    );

}
