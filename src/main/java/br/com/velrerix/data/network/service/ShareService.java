/*
 * Posts a share request and returns ShareContentResponse wrapped in a Response, so a failed status
 * arrives as a result with an error body rather than as an exception.
 */
package br.com.velrerix.data.network.service;

import br.com.velrerix.data.network.model.share.ShareContentRequest;
import br.com.velrerix.data.network.model.share.ShareContentResponse;

import kotlin.coroutines.Continuation;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import retrofit2.Response;
import retrofit2.http.Body;
import retrofit2.http.POST;

public interface ShareService {

    @POST("/api/v1/share_content/")
    Object postShare(@Body @NotNull ShareContentRequest request,
            @NotNull Continuation<? super Response<ShareContentResponse>> continuation);
}
