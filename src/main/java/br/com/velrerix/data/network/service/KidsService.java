/*
 * Retrofit contract for the children's area: child records and their guardians, classroom
 * reservations, check-in and checkout, notifications and configuration. Each method is a Kotlin
 * suspend call, which Retrofit recognizes by the trailing Continuation. Each one resumes with the
 * raw Response, so callers read isSuccessful and the error body themselves. Guardians are added,
 * removed and reassigned through POST actions on the child, addressed by kidId, and only
 * patchGuardian goes to the relative's own resource. List endpoints page with limit and offset,
 * and nullable query arguments are left off the URL when null.
 */
package br.com.velrerix.data.network.service;

import br.com.velrerix.data.network.model.base.PagedListResponse;
import br.com.velrerix.data.network.model.kids.CancelKidReservationRequest;
import br.com.velrerix.data.network.model.kids.CheckInRequest;
import br.com.velrerix.data.network.model.kids.CheckInResponse;
import br.com.velrerix.data.network.model.kids.CheckRequest;
import br.com.velrerix.data.network.model.kids.CheckoutResponse;
import br.com.velrerix.data.network.model.kids.GuardianRequest;
import br.com.velrerix.data.network.model.kids.GuardianResponse;
import br.com.velrerix.data.network.model.kids.KidCheckoutResponse;
import br.com.velrerix.data.network.model.kids.KidRequest;
import br.com.velrerix.data.network.model.kids.KidResponse;
import br.com.velrerix.data.network.model.kids.KidsConfigResponse;
import br.com.velrerix.data.network.model.kids.KidsNotificationResponse;
import br.com.velrerix.data.network.model.kids.KidsReservationResponse;
import br.com.velrerix.data.network.model.kids.RelativesChangeRequest;
import br.com.velrerix.data.network.model.kids.RelativesRequest;
import br.com.velrerix.data.network.model.kids.ReservationRequest;
import br.com.velrerix.data.network.model.kids.ReservationResponse;

import java.util.List;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import retrofit2.Response;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.HTTP;
import retrofit2.http.PATCH;
import retrofit2.http.POST;
import retrofit2.http.Path;
import retrofit2.http.Query;

public interface KidsService {

    /**
     * fields and show_classroom_history are nullable, so passing null omits them. fields is marked
     * encoded, so a comma list such as id,name reaches the server without its commas being
     * escaped.
     */
    @GET("/api/v1/child/{id}")
    Object getKidDetail(
            @Path("id") @Nullable Integer id,
            @Query(value = "fields", encoded = true) @Nullable String fields,
            @Query(value = "show_classroom_history", encoded = true)@Nullable Boolean mustShowClassroomHistory,
            @NotNull Continuation<? super Response<KidResponse>> $completion
    );
    /**
     * The id is a primitive int here, so unlike getKidDetail a caller must always supply it. The
     * KidRequest goes out as a PATCH body.
     */
    @PATCH("/api/v1/child/{id}/")
    Object patchKid(
            @Path("id") int id,
            @Body @Nullable KidRequest requestBodyJson,
            @NotNull Continuation<? super Response<KidResponse> > $completion
    );

    /**
     * Pages through children. For example, limit 20 with offset 40 asks for the third page of
     * twenty. A null limit, offset or fields leaves that parameter off the URL.
     */
    @GET("/api/v1/child/")
    Object getKids(
            @Query("limit") @Nullable Integer limit,
            @Query("offset") @Nullable Integer offset,
            @Query(value = "fields", encoded = true) @Nullable String fields,
            @NotNull Continuation<? super Response<PagedListResponse<KidResponse>>> $completion
    );

    @POST("/api/v1/child/")
    Object createKid(
            @Body @Nullable KidRequest requestBodyJson,
            @NotNull Continuation<? super Response<KidResponse>> $completion
    );

    /**
     * Linking relatives is an action on the child resource. kidId in the path picks the child, and
     * the RelativesRequest body is posted as given.
     */
    @POST("/api/v1/child/{kidId}/add_relatives/")
    Object createGuardian(
            @Path("kidId") int kidId,
            @Body @Nullable RelativesRequest requestBodyJson,
            @NotNull Continuation<? super Response<GuardianResponse> > $completion
    );

    /**
     * Edits a guardian record directly by its own id, while creation and removal go through the
     * child's endpoints.
     */
    @PATCH("/api/v1/child_relative/{guardianId}/")
    Object patchGuardian(
            @Path("guardianId") int guardianId,
            @Body @Nullable GuardianRequest requestBodyJson,
            @NotNull Continuation<? super Response<GuardianResponse> > $completion
    );
    /**
     * Removal is a POST to a remove_relatives action, not an HTTP DELETE, so it can carry a
     * RelativesChangeRequest body. defineMainGuardian uses the same body type.
     */
    @POST("/api/v1/child/{kidId}/remove_relatives/")
    Object deleteGuardian(
            @Path("kidId") int kidId,
            @Body @Nullable RelativesChangeRequest requestBodyJson,
            @NotNull Continuation<? super Response<GuardianResponse> > $completion
    );

    /**
     * date is non-null and always sent, while limit, offset and fields drop out when null. The
     * date string is passed unchanged, so the caller must format it the way the server expects.
     */
    @GET("/api/v1/kids_reservation/active/")
    Object getKidsReservationList(
            @Query("limit") @Nullable Integer limit,
            @Query("date") @NotNull String date,
            @Query("offset") @Nullable Integer offset,
            @Query(value = "fields", encoded = true) @Nullable String fields,
            @NotNull Continuation<? super Response<PagedListResponse<KidsReservationResponse>>> $completion
    );

    /**
     * Creates several reservations in one request. The whole list becomes a JSON array body, and a
     * single ReservationResponse comes back for the batch.
     */
    @POST("/api/v1/kids_reservation/bulk_create/")
    Object createReservation(
            @Body @NotNull List<ReservationRequest> requestBodyJson,
            @NotNull Continuation<? super Response<ReservationResponse>> $completion
    );

    @HTTP(method = "DELETE", path = "/api/v1/kids_reservation/cancel/", hasBody = true)
    Object cancelKidsReservation(
            @Body @Nullable CancelKidReservationRequest requestBodyJson,
            @NotNull Continuation<? super Response<Unit>> $completion
    );
    /**
     * Although the path names classrooms, the reply is parsed as a page of KidResponse. date is
     * mandatory and fields is optional.
     */
    @GET("/api/v1/child/classrooms/")
    Object getKidAvailableClassrooms(
            @Query("date") @NotNull String date,
            @Query(value = "fields", encoded = true) @Nullable String fields,
            @NotNull Continuation<? super Response<PagedListResponse<KidResponse>>> $completion
    );

    /**
     * Reads the kids_checkin collection filtered by date and status_list, and both are non-null
     * and always sent. statusList is a single string, so the caller must already have joined
     * several statuses into it.
     */
    @GET("/api/v1/kids_checkin/")
    Object getKidsCheckoutList(
            @Query("limit") @Nullable Integer limit,
            @Query("offset") @Nullable Integer offset,
            @Query("date") @NotNull String date,
            @Query("status_list") @NotNull String statusList,
            @Query(value = "fields", encoded = true) @Nullable String fields,
            @NotNull Continuation<? super Response<PagedListResponse<KidCheckoutResponse>>> $completion
    );

    /**
     * Check-in posts one CheckInRequest object, while createCheckout posts a list of CheckRequest.
     * Both go to bulk_create actions.
     */
    @POST("/api/v1/kids_checkin/bulk_create/")
    Object createCheckIn(
            @Body @NotNull CheckInRequest requestBodyJson,
            @NotNull Continuation<? super Response<CheckInResponse>> $completion
    );

    @POST("/api/v1/kids_checkout/bulk_create/")
    Object createCheckout(
            @Body @NotNull List<CheckRequest> requestBodyJson,
            @NotNull Continuation<? super Response<CheckoutResponse>> $completion
    );

    /**
     * Posts to set_relationships on the child, reusing the RelativesChangeRequest body from
     * deleteGuardian. The reply is parsed as a GuardianResponse.
     */
    @POST("/api/v1/child/{kidId}/set_relationships/")
    Object defineMainGuardian(
            @Path("kidId") int kidId,
            @Body @Nullable RelativesChangeRequest requestBodyJson,
            @NotNull Continuation<? super Response<GuardianResponse> > $completion
    );
    /**
     * Pages kid notifications with nullable limit and offset, and each is omitted from the URL
     * when null.
     */
    @GET("/api/v1/kids")
    Object getKidsNotification(
            @Query("limit") @Nullable Integer limit,
            @Query("offset") @Nullable Integer offset,
            @NotNull Continuation<? super Response<PagedListResponse<KidsNotificationResponse>>> $completion
    );
    @GET("/api/v1/config/kids/")
    Object getKidsConfig(
            @NotNull Continuation<? super Response<KidsConfigResponse> > $completion
    );
}
