/*
 * Suspending Retrofit calls for a member's documents: list them for a member, create one, update
 * one by its id, and load the profile flow configuration. Create and update send the same
 * ProfileMemberDocumentRequest body, and both reply with a ProfileDocumentResponse.
 */
package br.com.velrerix.data.network.service;

import br.com.velrerix.data.network.model.base.PagedListResponse;
import br.com.velrerix.data.network.model.profile.ProfileDocumentResponse;
import br.com.velrerix.data.network.model.profile.ProfileFlowListResponse;
import br.com.velrerix.data.network.model.profile.ProfileMemberDocumentRequest;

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

public interface MemberDocumentService {

    /**
     * Despite the parameter name, an int is sent as the member query, and the reply is a page of
     * documents filtered by it.
     */
    @GET("/api/v1/member_document/")
    Object getMemberDocuments(@Query("member") int resourceURI, @NotNull Continuation<? super Response<PagedListResponse<ProfileDocumentResponse>>> $completion);

    @POST("/api/v1/member_document/")
    Object postMemberDocument(@Body @NotNull ProfileMemberDocumentRequest requestBodyJson, @NotNull Continuation<? super Response<ProfileDocumentResponse>> $completion);

    /**
     * Takes no arguments and reads the flow definitions from the get_json_legacy action of
     * member_view_config.
     */
    @GET("/api/v1/member_view_config/get_json_legacy/")
    Object getFlows(@NotNull Continuation<? super Response<ProfileFlowListResponse>> $completion);

    /**
     * The PATCH addresses an existing document by documentId in the path, while postMemberDocument
     * creates one without an id.
     */
    @PATCH("/api/v1/member_document/{document_id}/")
    Object patchMemberDocument(@Path("document_id") int documentId, @Body @NotNull ProfileMemberDocumentRequest requestBodyJson, @NotNull Continuation<? super Response<ProfileDocumentResponse>> $completion);
}
