/*
 * Declares the user-account calls: updating a user person record, unlinking and link validation,
 * email change and token steps, and unblocking. Each is a Retrofit suspending call with a
 * leading-slash path, so it resolves from the host root rather than under the base URL's path.
 * Three methods PATCH the same basic_user_person URL and differ only in id type and body. Several
 * return Response<Unit>, where only the status carries meaning.
 */
package br.com.velrerix.data.network.service;

import br.com.velrerix.data.network.model.change_email.ChangeEmailRequest;
import br.com.velrerix.data.network.model.change_email.ValidateTokenRequest;
import br.com.velrerix.data.network.model.user.BasicUserPersonRequest;
import br.com.velrerix.data.network.model.user.TokenRequest;
import br.com.velrerix.data.network.model.user.UnlinkUserResponse;
import br.com.velrerix.models.BasicUserPerson;
import br.com.velrerix.models.UpdateBasicUserPersonRequest;

import java.util.HashMap;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import retrofit2.Response;
import retrofit2.http.Body;
import retrofit2.http.PATCH;
import retrofit2.http.POST;
import retrofit2.http.Path;

public interface UserService {

    /**
     * The fixed query format=json&show_pending_alteration=basicuser rides on every call to this
     * URL. This overload takes a long id and an UpdateBasicUserPersonRequest body.
     */
    @PATCH("/api/v1/basic_user_person/{id}/?format=json&show_pending_alteration=basicuser")
    Object patchUser(
        @Path("id") long id,
        @Body @NotNull UpdateBasicUserPersonRequest request,
        @NotNull Continuation<? super Response<BasicUserPerson>> continuation
    );

    /**
     * Java picks between the patchUser overloads by argument types: an int id with
     * BasicUserPersonRequest selects this one, and a long id with UpdateBasicUserPersonRequest
     * selects the one above.
     */
    @PATCH("/api/v1/basic_user_person/{id}/?format=json&show_pending_alteration=basicuser")
    Object patchUser(
            @Path("id") int id,
            @Body @NotNull BasicUserPersonRequest request,
            @NotNull Continuation<? super Response<BasicUserPerson>> continuation
    );

    /**
     * Sends whatever entries the map holds as the body, so a map with one key produces a one-field
     * PATCH to the same URL as patchUser.
     */
    @PATCH("/api/v1/basic_user_person/{id}/?format=json&show_pending_alteration=basicuser")
    Object patchUserBasicInfo(
        @Path("id") int id,
        @Body @NotNull HashMap<String, Object> request,
        @NotNull Continuation<? super Response<BasicUserPerson>> continuation
    );

    /**
     * A PATCH with no body parameter; the id names the basic user in the path.
     */
    @PATCH("/api/v1/basic_user/{id}/unlink_member/")
    Object unlinkUser(
            @Path("id") int basicUserId,
            @NotNull Continuation<? super Response<UnlinkUserResponse>> continuation
    );

    /**
     * Issued as a POST with no body parameter. The id fills the member_profiles path, and the
     * result is Unit, so success is read from the status.
     */
    @POST("/api/v1/member_profiles/{id}/validate_user_link/")
    Object patchWasUserLinked(
            @Path("id") int basicUserId,
            @NotNull Continuation<? super Response<Unit>> continuation
    );

    /**
     * Posts ValidateTokenRequest to the change_email path and returns a BasicUserPerson.
     */
    @POST("/api/v1/basic_user/change_email/")
    Object validateToken(
            @Body @NotNull ValidateTokenRequest request,
            @NotNull Continuation<? super Response<BasicUserPerson>> continuation
    );

    /**
     * Posts to email_redefinition with a Unit result, so only the status tells the caller whether
     * the request was accepted.
     */
    @POST("/api/v1/basic_user/email_redefinition/")
    Object changeEmail(
            @Body @NotNull ChangeEmailRequest request,
            @NotNull Continuation<? super Response<Unit>> continuation
    );

    @POST("/api/v1/basic_user/unblock/")
    Object unblockUser(@Body @NotNull TokenRequest request,
            @NotNull Continuation<? super Response<Unit>> continuation);
}
