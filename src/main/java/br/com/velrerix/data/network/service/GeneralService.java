/*
 * Retrofit suspend endpoints for mixed app content: live transmission reactions, the home screen,
 * transmissions, live home, two form submissions and the institutional page menu. Each returns a
 * Retrofit Response that the caller inspects for status and body. Fixed query values sit in the
 * annotations, and nullable query arguments are omitted when null.
 */
package br.com.velrerix.data.network.service;

import br.com.velrerix.data.network.model.lordevia.LordeViaRequest;
import br.com.velrerix.data.network.model.lordevia.LordeViaResponse;
import br.com.velrerix.data.network.model.base.PagedListResponse;
import br.com.velrerix.data.network.model.home.HomeResponse;
import br.com.velrerix.data.network.model.institutionalpage.InstitutionalPageGroupMenu;
import br.com.velrerix.data.network.model.live.LiveHomeResponse;
import br.com.velrerix.data.network.model.live.LiveReactionPageRequest;
import br.com.velrerix.data.network.model.live.LiveReactionSummaryPageResponse;
import br.com.velrerix.data.network.model.live.LiveTransmissionResponse;
import br.com.velrerix.data.network.model.requestprayer.RequestPrayerRequest;
import br.com.velrerix.data.network.model.requestprayer.RequestPrayerResponse;
import br.com.velrerix.models.BaseListResponse;

import kotlin.coroutines.Continuation;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import retrofit2.Response;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Path;
import retrofit2.http.Query;

public interface GeneralService {
    /**
     * The GET and the following POST share this path, and both parse the same reaction summary
     * type. After posting, the caller gets the updated summary without a separate fetch.
     */
    @GET("/api/v1/transmission/{transmissionId}/reactions/")
    Object getLiveReactions(@Path("transmissionId") long transmissionId, @NotNull Continuation<? super Response<LiveReactionSummaryPageResponse>> continuation);

    @POST("/api/v1/transmission/{transmissionId}/reactions/")
    Object postLiveReactions(@Path("transmissionId") long transmissionId, @Body @NotNull LiveReactionPageRequest liveReactionPageRequest, @NotNull Continuation<? super Response<LiveReactionSummaryPageResponse>> continuation);

    /**
     * A null version makes Retrofit throw IllegalArgumentException while building the request,
     * because path values cannot be null. A null totalLatestPreaches only drops that parameter,
     * and total_news stays fixed at 12.
     */
    @GET("/api/v2/home/app/{version}/?total_news=12")
    Object getHome(@Path("version") @Nullable String version, @Query("total_latest_preaches") @Nullable Integer totalLatestPreaches, @NotNull Continuation<? super Response<HomeResponse>> continuation);

    /**
     * limit=15 is fixed, so offset moves in steps of fifteen, such as 0, 15 and 30.
     */
    @GET("/api/v2/velrerix_channel/next_transmissions?limit=15")
    Object getTransmissions(@Query("offset") long offset, @NotNull Continuation<? super Response<PagedListResponse<LiveTransmissionResponse>>> continuation);

    @GET("/api/v2/velrerix_channel/home_live/?limit=15")
    Object getLiveHome(@NotNull Continuation<? super Response<LiveHomeResponse>> continuation);

    @POST("/api/v1/member_profiles/accept_jesus/")
    Object sendLordeVia(@Body @NotNull LordeViaRequest lordeViaRequest, @NotNull Continuation<? super Response<LordeViaResponse>> continuation);

    @POST("/api/v1/velrerix_prayer_request/")
    Object sendRequestPrayer(@Body @NotNull RequestPrayerRequest requestPrayerRequest, @NotNull Continuation<? super Response<RequestPrayerResponse>> continuation);

    /**
     * This is parsed into BaseListResponse from the models package rather than PagedListResponse,
     * so its list wrapper may differ from the other list calls.
     */
    @GET("/api/v1/page_sorter/render_menu/?limit=0")
    Object getMenuPages(@NotNull Continuation<? super Response<BaseListResponse<InstitutionalPageGroupMenu>>> continuation);
}
