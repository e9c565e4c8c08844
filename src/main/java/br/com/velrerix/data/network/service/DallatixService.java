/*
 * Declares the Retrofit endpoints for dallatix content: categories, single items, series lists and
 * details, item lists, an access token, and play reporting. Every method takes a kotlin
 * Continuation and returns Object, which is the form Retrofit runs as a suspending call. Each
 * wraps its body in a Response, so a non-2xx status comes back with an error body instead of
 * throwing. Paths have no leading slash, so they resolve under the base URL's own path. Several
 * URLs fix a fields list: the series lists share one string and the item lists share another, so
 * keep the copies in step.
 */
package br.com.velrerix.data.network.service;

import br.com.velrerix.data.network.model.base.PagedListResponse;
import br.com.velrerix.data.network.model.dallatix.DallatixCategoryResponse;
import br.com.velrerix.data.network.model.dallatix.DallatixPlayRequest;
import br.com.velrerix.data.network.model.dallatix.DallatixResponse;
import br.com.velrerix.data.network.model.dallatix.DallatixSeriesResponse;
import br.com.velrerix.data.network.model.user.SoundcloudAccessTokenResponse;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import retrofit2.Response;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.PATCH;
import retrofit2.http.POST;
import retrofit2.http.Path;
import retrofit2.http.Query;

public interface DallatixService {

    /**
     * limit and offset are primitive ints and are always sent. Each nullable Boolean filter is
     * left out of the query when null, so it has three states: true, false or absent.
     */
    @GET("api/v2/dallatix_category/")
    Object getDallatixCategories(
            @Query("limit") int limit,
            @Query("offset") int offset,
            @Query("dallatix_series__isnull") @Nullable Boolean dallatixSeriesIsNull,
            @Query("dallatix_series__preaches__isnull") @Nullable Boolean preachesIsNull,
            @NotNull Continuation<? super Response<PagedListResponse<DallatixCategoryResponse>>> continuation
    );


    /**
     * The int id fills the path segment, and unlike the list calls this URL asks for no fields
     * subset.
     */
    @GET("api/v2/velrerix_dallatix/{dallatix_id}")
    Object getDallatixDetail(
            @Path("dallatix_id") int id,
            @NotNull Continuation<? super Response<DallatixResponse>> continuation
    );

    /**
     * The fields list is fixed in the URL; a field read from DallatixResponse but absent here
     * arrives unset, so add it to both places together.
     */
    @GET("api/v2/velrerix_dallatix/{dallatix_id}/more_preaches/?fields=id,title,image,author,author_field_name,can_share,description,url_audio,url_video,stream_url,slug,is_highlighted,percent,has_media,media_progress,categories,small_groups_names,exclusive_content")
    Object getRelatedPreaches(
            @Path("dallatix_id") int id,
            @Query("limit") int limit,
            @Query("offset") int offset,
            @Query("series_exclude") @Nullable Integer seriesId,
            @NotNull Continuation<? super Response<PagedListResponse<DallatixResponse>>> continuation
    );

    @GET("api/v2/dallatix_series/?fields=id,title,image,author,first_dallatix_id,can_share,description,url_audio,url_video,stream_url,slug,total_preaches,is_abstract,percent,has_media,categories,exclusive_content,preaches,small_groups_names")
    Object getDallatixSeries(
            @Query("limit") @Nullable Integer limit,
            @Query("offset") @Nullable Integer offset,
            @Query("is_highlighted") @Nullable Boolean isHighlighted,
            @Query(value = "small_groups", encoded = true) @Nullable String smallGroupIds,
            @Query("search") @Nullable String search,
            @Query("preaches__isnull") @Nullable Boolean dallatixIsNull,
            @Query(value = "categories_search", encoded = true) @Nullable String categoriesSearch,
            @Query("is_abstract") @Nullable Boolean isAbstract,
            @Query("has_audio") @Nullable Boolean hasAudio,
            @Query("has_video") @Nullable Boolean hasVideo,
            @Query("has_text") @Nullable Boolean hasText,
            @Query("year_month") @Nullable String yearMonth,
            @Query("day") @Nullable String day,
            @Query("this_month") @Nullable Boolean thisMonth,
            @Query("this_week") @Nullable Boolean thisWeek,
            @NotNull Continuation<? super Response<PagedListResponse<DallatixSeriesResponse>>> continuation
    );

    /**
     * Uses the same fields string as getDallatixSeries; only the path segment after
     * dallatix_series differs, and paging is the sole input.
     */
    @GET("api/v2/dallatix_series/recently_played/?fields=id,title,image,author,first_dallatix_id,can_share,description,url_audio,url_video,stream_url,slug,total_preaches,is_abstract,percent,has_media,categories,exclusive_content,preaches,small_groups_names")
    Object getDallatixSeriesRecentlyPlayed(
            @Query("limit") @Nullable Integer limit,
            @Query("offset") @Nullable Integer offset,
            @NotNull Continuation<? super Response<PagedListResponse<DallatixSeriesResponse>>> continuation
    );

    /**
     * Shares the series fields string, so a field added to DallatixSeriesResponse must be added to
     * all four series list URLs.
     */
    @GET("api/v2/dallatix_series/recently_added/?fields=id,title,image,author,first_dallatix_id,can_share,description,url_audio,url_video,stream_url,slug,total_preaches,is_abstract,percent,has_media,categories,exclusive_content,preaches,small_groups_names")
    Object getDallatixSeriesRecentlyAdded(
            @Query("limit") @Nullable Integer limit,
            @Query("offset") @Nullable Integer offset,
            @NotNull Continuation<? super Response<PagedListResponse<DallatixSeriesResponse>>> continuation
    );

    /**
     * A null limit or offset is dropped from the query rather than sent empty.
     */
    @GET("api/v2/dallatix_series/most_popular/?fields=id,title,image,author,first_dallatix_id,can_share,description,url_audio,url_video,stream_url,slug,total_preaches,is_abstract,percent,has_media,categories,exclusive_content,preaches,small_groups_names")
    Object getDallatixSeriesMostPopular(
            @Query("limit") @Nullable Integer limit,
            @Query("offset") @Nullable Integer offset,
            @NotNull Continuation<? super Response<PagedListResponse<DallatixSeriesResponse>>> continuation
    );

    /**
     * Fetches one series by id, with no fields list in the URL.
     */
    @GET("api/v2/dallatix_series/{dallatix_series_id}")
    Object getDallatixSeriesDetail(
            @Path("dallatix_series_id") int id,
            @NotNull Continuation<? super Response<DallatixSeriesResponse>> continuation
    );

    /**
     * Uses the same fields string as getRelatedPreaches. Here seriesId goes in series, whereas
     * getRelatedPreaches sends its series id as series_exclude. orderBy is passed through as a raw
     * string.
     */
    @GET("api/v2/velrerix_dallatix/?fields=id,title,image,author,author_field_name,can_share,description,url_audio,url_video,stream_url,slug,is_highlighted,percent,has_media,media_progress,categories,small_groups_names,exclusive_content")
    Object getPreaches(
            @Query("limit") @Nullable Integer limit,
            @Query("offset") @Nullable Integer offset,
            @Query("series") @Nullable Integer seriesId,
            @Query("order_by") @Nullable String orderBy,
            @Query("is_highlighted") @Nullable Boolean isHighlighted,
            @NotNull Continuation<? super Response<PagedListResponse<DallatixResponse>>> continuation
    );

    /**
     * Lives under api/v1 while the rest of this interface uses api/v2, and takes no arguments
     * besides the continuation.
     */
    @GET("api/v1/velrerix_dallatix/access_token/")
    Object getUserSoundcloudAccessToken(
            @NotNull Continuation<? super Response<SoundcloudAccessTokenResponse>> continuation
    );

    /**
     * Reports playback for one item with DallatixPlayRequest as the body. The result is Unit, so
     * the caller learns only the status from the Response.
     */
    @POST("api/v2/velrerix_dallatix/{dallatix_id}/play/")
    Object postDallatixPlay(
            @Path("dallatix_id") int dallatixId,
            @Body @NotNull DallatixPlayRequest request,
            @NotNull Continuation<? super Response<Unit>> continuation
    );

    /**
     * Same URL and body type as postDallatixPlay; only the HTTP method differs, so the server
     * tells the two apart by method.
     */
    @PATCH("api/v2/velrerix_dallatix/{dallatix_id}/play/")
    Object patchDallatixPlay(
            @Path("dallatix_id") int dallatixId,
            @Body @NotNull DallatixPlayRequest request,
            @NotNull Continuation<? super Response<Unit>> continuation
    );
}
