/*
 * Exposes the live-channel check as a suspending Retrofit call whose result is the full Response,
 * so the status is available before the CheckLiveEventResponse body is read.
 */
package br.com.velrerix.data.network.service;

import br.com.velrerix.data.network.model.live.CheckLiveEventResponse;

import kotlin.coroutines.Continuation;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import retrofit2.Response;
import retrofit2.http.GET;

/**
 * Coroutine version of checkLiveEvents on VelreRixApi, using the same path.
 */
public interface LiveService {

    @GET("/api/v1/velrerix_channel/is_live/")
    Object getCheckLiveEvents(@NotNull Continuation<? super Response<CheckLiveEventResponse>> $completion);

}
