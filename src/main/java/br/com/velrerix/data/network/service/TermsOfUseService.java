/*
 * Reads the pending terms of use and posts an acceptance payload, both under the subscription_plan
 * path resolved from the host root.
 */
package br.com.velrerix.data.network.service;

import br.com.velrerix.data.network.model.termsofuse.AcceptTermsOfUseBody;
import br.com.velrerix.data.network.model.termsofuse.AcceptTermsOfUseResponse;
import br.com.velrerix.data.network.model.termsofuse.TermsOfUseListResponse;

import kotlin.coroutines.Continuation;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import retrofit2.Response;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;

public interface TermsOfUseService {

    /**
     * Takes no arguments besides the continuation, and the pending terms come back as one
     * TermsOfUseListResponse, not a paged list.
     */
    @GET("/api/v1/subscription_plan/pending_terms_of_use/")
    Object getTermsOfUse(@NotNull Continuation<? super Response<TermsOfUseListResponse>> continuation);

    /**
     * Only what AcceptTermsOfUseBody carries is sent; the outcome comes back as
     * AcceptTermsOfUseResponse.
     */
    @POST("/api/v1/subscription_plan/accept_terms_of_use/")
    Object acceptAllTermsOfUse(@Body @NotNull AcceptTermsOfUseBody payload,
            @NotNull Continuation<? super Response<AcceptTermsOfUseResponse>> continuation);
}
