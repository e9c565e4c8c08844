/*
 * Declares one suspending Retrofit call that fetches the current user's trail connections as a
 * light list of journey trail entries, wrapped in the HTTP Response so callers can check the
 * status.
 */
package br.com.velrerix.data.network.service;

import br.com.velrerix.data.network.model.base.BaseLightListResponse;
import br.com.velrerix.data.network.model.journey.JourneyTrailResponse;

import kotlin.coroutines.Continuation;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import retrofit2.Response;
import retrofit2.http.GET;

public interface JourneyService {
    @GET("/api/v1/trail_connection/my_connections/")
    Object getJourneyTrail(@NotNull Continuation<? super Response<BaseLightListResponse<JourneyTrailResponse>>> $completion);

}
