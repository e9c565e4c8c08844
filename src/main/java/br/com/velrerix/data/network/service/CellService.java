/*
 * Retrofit endpoints for cells, cell meetings, materials and memberships. Each method is a Kotlin
 * suspend function seen from Java: it takes a Continuation and returns Object, and the parsed
 * result arrives as a Retrofit Response. A non-2xx reply comes back as a Response whose status the
 * caller must check, not as an exception. Nullable query arguments are left out of the URL when
 * null, so they work as optional filters.
 */
package br.com.velrerix.data.network.service;

import br.com.velrerix.data.network.model.base.PagedListResponse;
import br.com.velrerix.data.network.model.cell.CellMaterialResponse;
import br.com.velrerix.data.network.model.cell.CellMeetingCanceledRequest;
import br.com.velrerix.data.network.model.cell.CellMeetingReportedRequest;
import br.com.velrerix.data.network.model.cell.CellMeetingResponse;
import br.com.velrerix.data.network.model.cell.CellMembershipExistentPageRequest;
import br.com.velrerix.data.network.model.cell.CellMembershipNewPageRequest;
import br.com.velrerix.data.network.model.cell.CellMembershipPostPageResponse;
import br.com.velrerix.data.network.model.cell.CellResponse;
import br.com.velrerix.data.network.model.cell.SearchMemberCellMembershipResponse;

import java.util.Map;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import retrofit2.Response;
import retrofit2.http.Body;
import retrofit2.http.DELETE;
import retrofit2.http.GET;
import retrofit2.http.PATCH;
import retrofit2.http.POST;
import retrofit2.http.Path;
import retrofit2.http.Query;
import retrofit2.http.QueryMap;
import retrofit2.http.Url;

public interface CellService {
    /**
     * The next method has the same name and URL and differs only in its body type, so the Java
     * overload is picked by the static type of the request the caller passes.
     */
    @POST("/api/v1/cell_membership/")
    Object postCellMembership(@Body @NotNull CellMembershipExistentPageRequest cellMembershipExistentPageRequest, @NotNull Continuation<? super Response<CellMembershipPostPageResponse>> continuation);

    @POST("/api/v1/cell_membership/")
    Object postCellMembership(@Body @NotNull CellMembershipNewPageRequest cellMembershipNewPageRequest, @NotNull Continuation<? super Response<CellMembershipPostPageResponse>> continuation);

    /**
     * Unit means any response body is discarded, so success can only be judged from the Response
     * status.
     */
    @DELETE("/api/v1/cell_membership/{cell_membership_id}/")
    Object deleteCellMembership(@Path("cell_membership_id") int cellMembershipId, @NotNull Continuation<? super Response<Unit>> continuation);

    /**
     * The path has no leading slash, so Retrofit resolves it against the base URL's path rather
     * than the host root, unlike most endpoints here. The fields list also asks for auxiliaries,
     * leaders, participants and visitors.
     */
    @GET("api/v1/cell/{cell_id}/?fields=id,name,image,num_pending_reports,current_meeting_id,next_meeting_id,current_material,auxiliaries,leaders,participants,visitors")
    Object getCell(@Path("cell_id") int cellId, @NotNull Continuation<? super Response<CellResponse>> continuation);

    /**
     * The fields here leave out auxiliaries, leaders, participants and visitors, so those are
     * absent on list items even when getCell would return them.
     */
    @GET("/api/v1/cell/my_cells/?limit=0&fields=id,name,image,num_pending_reports,current_meeting_id,next_meeting_id,current_material")
    Object getCellList(@NotNull Continuation<? super Response<PagedListResponse<CellResponse>>> continuation);

    @GET
    Object getCellMaterial(@Url @NotNull String url, @NotNull Continuation<? super Response<CellMaterialResponse>> continuation);

    /**
     * limit=10 and order_by=-start are fixed, so pages step by ten; for example, offset 20 asks
     * for the third page. Entries in queryParams are appended, not merged, so a map key named
     * limit adds a second limit parameter.
     */
    @GET("/api/v1/cell_materials/?limit=10&order_by=-start")
    Object getCellMaterialList(@Query("cell") long cellId, @QueryMap @NotNull Map<String, String> queryParams, @Query("offset") long offset, @NotNull Continuation<? super Response<PagedListResponse<CellMaterialResponse>>> continuation);

    @GET("/api/v1/cell_meeting/{cell_meeting_id}/?fields=id,date,observation,offering,is_reported,canceled,resource_uri,formatted_location,material,cancel_reason_display,cancel_reason_text,cell,currency,participants_details,visitors_details")
    Object getCellMeetingDetail(@Path("cell_meeting_id") int cellMeetingId, @NotNull Continuation<? super Response<CellMeetingResponse>> continuation);

    /**
     * dateBefore, isReported and canceled are sent only when non-null, and Booleans go out as
     * "true" or "false". The limit, offset and orderBy values are always sent.
     */
    @GET("/api/v1/cell_meeting/?fields=id,date,observation,offering,is_reported,canceled,resource_uri,formatted_location,material,cancel_reason_display,cancel_reason_text,cell,currency,participants_details,visitors_details")
    Object getReportCellMeeting(@Query("cell") long cellId, @Query("limit") int limit, @Query("offset") int offset, @Query("order_by") @NotNull String orderBy, @Query("date__lt") @Nullable String dateBefore, @Query("is_reported") @Nullable Boolean isReported, @Query("canceled") @Nullable Boolean canceled, @NotNull Continuation<? super Response<PagedListResponse<CellMeetingResponse>>> continuation);

    /**
     * search is omitted when null, while orderBy and fields are required strings.
     */
    @GET("/api/v1/member_profiles/")
    Object getCellMemberProfiles(@Query("order_by") @NotNull String orderBy, @Query("fields") @NotNull String fields, @Query("search") @Nullable String search, @Query("limit") long limit, @Query("offset") long offset, @Query("wellelix") int welleLix, @NotNull Continuation<? super Response<PagedListResponse<SearchMemberCellMembershipResponse>>> continuation);

    /**
     * This PATCH shares the meeting resource with patchReportCellMeeting but sends a cancel body
     * and ignores the reply.
     */
    @PATCH("/api/v1/cell_meeting/{meeting_id}/")
    Object patchCancelCellMeeting(@Path("meeting_id") int meetingId, @Body @NotNull CellMeetingCanceledRequest cellMeetingCanceledRequest, @NotNull Continuation<? super Response<Unit>> continuation);

    /**
     * Unlike the cancel call, this one parses the updated meeting from the response.
     */
    @PATCH("/api/v1/cell_meeting/{cell_meeting_id}/")
    Object patchReportCellMeeting(@Path("cell_meeting_id") int cellMeetingId, @Body @NotNull CellMeetingReportedRequest cellMeetingReportedRequest, @NotNull Continuation<? super Response<CellMeetingResponse>> continuation);
}
