/*
 * Declares the account-deletion calls: one fetches the reasons for a given group, and one posts
 * the deletion payload and returns a Message.
 */
package br.com.velrerix.data.network.service;

import br.com.velrerix.data.network.model.base.PagedListResponse;
import br.com.velrerix.data.network.model.settings.DeleteAccountPayloadRequest;
import br.com.velrerix.data.network.model.settings.DeleteAccountReasonResponse;
import br.com.velrerix.models.Message;

import kotlin.coroutines.Continuation;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import retrofit2.Response;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

public interface SettingsService {

    /**
     * The leading slash makes Retrofit resolve this path from the host root, dropping any path in
     * the base URL.
     */
    @POST("/api/v1/basic_user/user_delete/")
    Object deleteUserAccount(@Body @NotNull DeleteAccountPayloadRequest request,
            @NotNull Continuation<? super Response<Message>> continuation);

    /**
     * groupId is a primitive int, so the group parameter is always sent and cannot be omitted.
     */
    @GET("/api/v1/delete_reason/")
    Object getDeleteAccountReasons(@Query("group") int groupId,
            @NotNull Continuation<? super Response<PagedListResponse<DeleteAccountReasonResponse>>> continuation);
}
