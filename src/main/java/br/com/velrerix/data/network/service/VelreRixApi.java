/*
 * Callback-style Retrofit contract for the rest of the app: Bible text, reading plans, login and
 * user records, donations, institutional pages, small groups and membership cards, hymns,
 * subgroups, notifications, notes, live status and sharing. Each method returns a Call, and
 * nothing is sent until the caller executes or enqueues it. Many paths fix fields, limit or format
 * in the query string, and Retrofit appends the @Query arguments after them. Some methods take a
 * whole encoded path from the caller instead of an id.
 */
package br.com.velrerix.data.network.service;

import br.com.velrerix.data.network.model.institutionalpage.InstitutionalPageGroupMenu;
import br.com.velrerix.data.network.model.member_profile.MemberProfileResponse;
import br.com.velrerix.data.network.model.share.ShareContentRequest;
import br.com.velrerix.data.network.model.share.ShareContentResponse;
import br.com.velrerix.models.BaseListResponse;
import br.com.velrerix.models.BasicUserPerson;
import br.com.velrerix.models.Book;
import br.com.velrerix.models.CheckLiveEvent;
import br.com.velrerix.models.LoginRequest;
import br.com.velrerix.models.LoginResponse;
import br.com.velrerix.models.Message;
import br.com.velrerix.models.Note;
import br.com.velrerix.models.NotesResponse;
import br.com.velrerix.models.Notification;
import br.com.velrerix.models.ReadingPlan;
import br.com.velrerix.models.ReadingPlanDaily;
import br.com.velrerix.models.RegisterBasicUserRequest;
import br.com.velrerix.models.ResetPassword;
import br.com.velrerix.models.SubGroup;
import br.com.velrerix.models.WelleLix;
import br.com.velrerix.models.UpdateBasicUserPersonRequest;
import br.com.velrerix.models.WasRead;
import br.com.velrerix.models.donation.Donation;
import br.com.velrerix.models.hymnal.Hymnal;
import br.com.velrerix.models.smallgroup.AssociateSmallGroupRequest;
import br.com.velrerix.models.smallgroup.SmallGroup;
import br.com.velrerix.models.smallgroup.SmallGroupFileRequest;
import br.com.velrerix.models.smallgroup.SmallGroupFileResponse;
import br.com.velrerix.models.smallgroup.SmallGroupMembership;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.DELETE;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.PATCH;
import retrofit2.http.POST;
import retrofit2.http.Path;
import retrofit2.http.Query;

public interface VelreRixApi {

    // Bible

    @GET("/static/bibles/aa.json")
    Call<Book []> getBible();

    // Reading Plans

    @GET("/api/v1/reading_plan/?readings__isnull=false&fields=id,name,image,resource_uri,percentage_read,exclusive_content,total_read,total_readings,small_groups_names")
    Call<BaseListResponse<ReadingPlan>> getReadingPlans(@Query("limit") Integer limit, @Query("offset") Long offset);

    /**
     * This fields list adds description and readings to the ones getReadingPlans asks for, so this
     * detail call is the one that requests the plan's readings.
     */
    @GET("/api/v1/reading_plan/{reading_plan_id}/?fields=id,name,image,resource_uri,percentage_read,exclusive_content,total_read,total_readings,small_groups_names,description,readings")
    Call<ReadingPlan> getReadingPlan(@Path("reading_plan_id") Long readingPlanId);

    /**
     * plan restricts the daily readings to one plan. Because all three arguments are boxed, a null
     * limit, offset or plan is left off the URL.
     */
    @GET("/api/v1/daily_reading/?fields=id,day,verse,name,wasRead,description")
    Call<BaseListResponse<ReadingPlanDaily>> getReadingPlansDailyReadingsList(@Query("limit") Integer limit, @Query("offset") Long offset, @Query("plan") Long plan);

    @GET("/api/v1/daily_reading/{daily_reading_id}/")
    Call<ReadingPlanDaily> getDailyReading(@Path("daily_reading_id") Long dailyReadingId);

    /**
     * Posts the WasRead body to the toggle_read_status action. The reply is read as Void, so only
     * the status is available.
     */
    @POST("/api/v1/daily_reading/{id}/toggle_read_status/")
    Call<Void> setReadingAsRead(@Path("id") Long dailyReadingId, @Body WasRead wasRead);

    // Login

    @POST("/api/v1/basic_user/login/?format=json&show_pending_alteration=basicuser")
    Call<LoginResponse> doLogin(@Body LoginRequest request);

    // Donations

    @GET("/api/v1/donation/?limit=10&fields=id,donation_type{id,name,image,is_highlighted,accept_recurrence,payment_options,resource_uri,currency},digits,value,status,method,datetime,next_payment_date,previous_payment_date,pix_key,currency")
    Call<BaseListResponse<Donation>> getReportDonations(@Query("is_recurrent") boolean isRecurrent, @Query("offset") long offset);

    /**
     * Cancelling is a POST to the cancel action with no request body.
     */
    @POST("/api/v1/donation/{id}/cancel/")
    Call<String> cancelRecurrentDonation(@Path("id") Long id);

    // Institutional pages

    @GET("/api/v1/page_sorter/render_menu/")
    Call<BaseListResponse<InstitutionalPageGroupMenu>> getPages();

    /**
     * uri is encoded, so a full path with its slashes, such as one taken from a menu entry, fills
     * the whole relative URL.
     */
    @GET("{uri}")
    Call<InstitutionalPageGroupMenu> getInstitutionalPage(@Path(value = "uri", encoded = true) String slug);

    // Small groups

    @GET("/api/v1/small_group/?has_user_selection=true&limit=0&fields=id,name,description,resource_uri")
    Call<BaseListResponse<SmallGroup>> getAvailableSmallGroups();

    // Tertiary Group

    @GET("/api/v2/tertiary_group/?format=json&limit=0")
    Call<BaseListResponse<WelleLix>> getAllTertiaryGroups(@Query("subgroup__app_id") String subgroupAppId);

    @GET("/api/v2/tertiary_group/{id}/")
    Call<WelleLix> getWelleLix(@Path("id") Long id);

    // Membership cards

    @GET("/api/v1/small_group_membership/?approved=true&small_group__has_membership_card=true&limit=0&auth=membership_card&fields=id,approved,resource_uri,small_group{id,name,description,resource_uri}")
    Call<BaseListResponse<SmallGroupMembership>> getMembershipCardSmallGroups();

    // Small group membership

    @GET("/api/v1/small_group_membership/?small_group__has_user_selection=true&limit=0&fields=id,approved,resource_uri,small_group{id,name,description,resource_uri}")
    Call<BaseListResponse<SmallGroupMembership>> getMySmallGroups();

    /**
     * Posts the join request, and the fixed fields query asks for only the id, the approval flag
     * and a group summary in the returned membership.
     */
    @POST("/api/v1/small_group_membership/?fields=id,approved,resource_uri,small_group{id,name,description,resource_uri}")
    Call<SmallGroupMembership> associateSmallGroup(@Body AssociateSmallGroupRequest request);

    /**
     * The path takes the membership's own id, not the small group's id.
     */
    @DELETE("/api/v1/small_group_membership/{id}/")
    Call<String> disassociateSmallGroup(@Path("id") Long id);

    /**
     * The caller's resource URI is encoded, so its slashes survive. Because ?fields=photo is
     * appended, the URI should not already carry a query string.
     */
    @GET("{resource_uri}?fields=photo")
    Call<MemberProfileResponse> getMemberProfile(@Path(value = "resource_uri", encoded = true) String resourceURI);

    @POST("/api/v1/member_profiles/membership_card/")
    Call<SmallGroupFileResponse> postMembershipCard(@Body SmallGroupFileRequest smallGroupFileRequest);

    // Basic user authentication

    @GET("/api/v1/basic_user_person/{id}/?format=json&show_pending_alteration=basicuser")
    Call<BasicUserPerson> getBasicUserPersonDetail(@Header("Authorization") String authorizationHeader, @Path("id") Long id);

    /**
     * Same request as the overload above, but without an explicit Authorization header.
     */
    @GET("/api/v1/basic_user_person/{id}/?format=json&show_pending_alteration=basicuser")
    Call<BasicUserPerson> getBasicUserPersonDetail(@Path("id") Long id);

    /**
     * Sends the PATCH with an explicit Authorization header value, and Retrofit omits that header
     * when the value is null.
     */
    @PATCH("/api/v1/basic_user_person/{id}/?format=json&show_pending_alteration=basicuser")
    Call<BasicUserPerson> updateUser(@Header("Authorization") String authorizationHeader, @Path("id") Long id, @Body UpdateBasicUserPersonRequest request);

    /**
     * Same PATCH as above, without the explicit header.
     */
    @PATCH("/api/v1/basic_user_person/{id}/?format=json&show_pending_alteration=basicuser")
    Call<BasicUserPerson> updateUser(@Path("id") Long id, @Body UpdateBasicUserPersonRequest request);

    // Reset password

    @POST("/api/v1/basic_user/send_email_forgot_password/")
    Call<Message> getResetPassword(@Body ResetPassword resetPassword);

    // Register user

    @POST("/api/v1/basic_user_person/?format=json&show_pending_alteration=basicuser")
    Call<String> makeRegisterBasicUser(@Body RegisterBasicUserRequest registerBasicUserRequest);

    // Hymnal

    @GET("/api/v1/hymn/{id}/")
    Call<Hymnal> getHymnalDetail(@Path("id") Long id);

    /**
     * The page size is fixed at 20, so offset 40 fetches the third page. A null book or search
     * drops that filter, while the primitive offset is always sent.
     */
    @GET("/api/v1/hymn/?limit=20")
    Call<BaseListResponse<Hymnal>> getHymnalBook(@Query("book") Long tagId, @Query("search") String searchText, @Query("offset") long offset);

    // Sub Group


    @GET("/api/v2/subgroup/?format=json&limit=1")
    Call<BaseListResponse<SubGroup>> getSubgroup(@Query("app_id") String subGroupAppId);

    /**
     * Looks subgroups up by code instead of app_id, and no limit is fixed in the path.
     */
    @GET("/api/v2/subgroup/")
    Call<BaseListResponse<SubGroup>> getSubgroupByCode(@Query("code") String subGroupCode);

    // Notifications

    @GET("/api/v1/velrerix_user_notification/?format=json&limit=15")
    Call<BaseListResponse<Notification>> getNotifications(@Query("offset") long offset);

    /**
     * Updates one notification by sending the whole Notification object as the PATCH body.
     */
    @PATCH("/api/v1/velrerix_user_notification/{id}/")
    Call<String> updateReadNotification(@Path("id") Long id, @Body Notification notification);

    /**
     * Bodyless POST to the read_all action, which needs no notification id.
     */
    @POST("/api/v1/velrerix_user_notification/read_all/")
    Call<String> readAllNotifications();

    // Notes

    @POST("/api/v1/velrerix_user_annotations/")
    Call<Note> saveNote(@Body Note note);

    /**
     * The id in the path selects the note, and the Note body carries the new content.
     */
    @PATCH("/api/v1/velrerix_user_annotations/{id}/")
    Call<Note> updateNote(@Path("id") Long id, @Body Note note);

    /**
     * Deletes a note by id; the reply has no body.
     */
    @DELETE("/api/v1/velrerix_user_annotations/{id}/")
    Call<Void> removeNote(@Path("id") Long id);

    /**
     * limit=1000000 with no offset parameter fetches the notes in one NotesResponse without
     * paging.
     */
    @GET("/api/v1/velrerix_user_annotations/?limit=1000000")
    Call<NotesResponse> getNotes();

    // Check live events

    @GET("/api/v1/velrerix_channel/is_live/")
    Call<CheckLiveEvent> checkLiveEvents();

    // Share content

    @POST("/api/v1/share_content/")
    Call<ShareContentResponse> postShare(@Body ShareContentRequest shareContentRequest);

}
