/*
 * Retrofit suspend endpoints for downloadable content. They list and fetch downloads, browse
 * folders and folder contents, list categories and record a download. Paged lists return
 * PagedListResponse, while the folder list returns a plain List. Nullable query arguments are
 * dropped from the URL when null.
 */
package br.com.velrerix.data.network.service;

import br.com.velrerix.data.network.model.base.PagedListResponse;
import br.com.velrerix.data.network.model.download.DownloadCategoryResponse;
import br.com.velrerix.data.network.model.download.DownloadFolderContentResponse;
import br.com.velrerix.data.network.model.download.DownloadFolderResponse;
import br.com.velrerix.data.network.model.download.DownloadResponse;
import br.com.velrerix.data.network.model.subscription.PostDownloadCountBody;

import java.util.List;

import kotlin.coroutines.Continuation;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import retrofit2.Response;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Path;
import retrofit2.http.Query;

public interface DownloadService {
    /**
     * categories_search is marked encoded, so its value goes into the URL exactly as given; the
     * caller must percent-encode any reserved characters first. search and path are escaped
     * normally, and any of the three is omitted when null.
     */
    @GET("/api/v2/velrerix_download/?fields=id,title,image,total_actions,total_records,exclusive_content,file_name,file_extension,file,download_type,main_color,categories,more_downloads,plans,small_groups_names")
    Object getDownloadList(@Query("limit") int limit, @Query("offset") int offset, @Query("search") @Nullable String search, @Query(encoded = true, value = "categories_search") @Nullable String categoriesSearch, @Query("path") @Nullable String path, @NotNull Continuation<? super Response<PagedListResponse<DownloadResponse>>> continuation);

    /**
     * folderId is a String path segment and is URL-encoded before it is inserted. The fixed fields
     * list repeats some names such as id, image and title, and it is sent as written.
     * categories_search is raw here too.
     */
    @GET("/api/v2/download_folder/get_content/{folder_id}?fields=id,title,image,total_actions,total_records,exclusive_content,file_name,file_extension,file,download_type,main_color,categories,more_downloads,plans,small_groups_names,created_at,depth,id,image,app_image,numchild,path,resource_uri,title,total_items,updated_at")
    Object getDownloadHome(@Path("folder_id") @NotNull String folderId, @Query("limit") int limit, @Query("offset") int offset, @Query(encoded = true, value = "categories_search") @Nullable String categoriesSearch, @NotNull Continuation<? super Response<DownloadFolderContentResponse>> continuation);

    /**
     * The folder list is parsed as a bare JSON array into a List, with no paging wrapper, so there
     * are no offset or limit arguments.
     */
    @GET("/api/v2/download_folder/?fields=created_at,depth,id,image,app_image,numchild,path,resource_uri,title,total_items,updated_at")
    Object getDownloadFolderList(@NotNull Continuation<? super Response<List<DownloadFolderResponse>>> continuation);

    @GET("/api/v2/velrerix_download/{download_id}/")
    Object getDownload(@Path("download_id") int downloadId, @NotNull Continuation<? super Response<DownloadResponse>> continuation);

    /**
     * Both arguments are nullable Integers, and a null one is left out so the server's own paging
     * applies. The path has no leading slash and resolves relative to the base URL's path.
     */
    @GET("api/v2/download_category/?fields=id,title,resource_uri")
    Object getDownloadCategories(@Query("limit") @Nullable Integer limit, @Query("offset") @Nullable Integer offset, @NotNull Continuation<? super Response<PagedListResponse<DownloadCategoryResponse>>> continuation);

    /**
     * The path is relative to the base URL's path. The call posts a count body and gets the
     * download record back.
     */
    @POST("api/v2/velrerix_download/{download_id}/download_file/")
    Object postDownloadCount(@Path("download_id") int downloadId, @Body @NotNull PostDownloadCountBody postDownloadCountBody, @NotNull Continuation<? super Response<DownloadResponse>> continuation);
}
