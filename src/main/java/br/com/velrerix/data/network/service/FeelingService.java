/*
 * Endpoints for feeling records. One checks whether a feeling can be answered now, one creates a
 * record with POST, and one updates an existing record with PATCH. Both writes send the same
 * FeelingRequest type and parse a FeelingResponse.
 */
package br.com.velrerix.data.network.service;

import br.com.velrerix.data.network.model.feeling.FeelingRequest;
import br.com.velrerix.data.network.model.feeling.FeelingResponse;
import br.com.velrerix.data.network.model.feeling.LatestFeelingResponse;

import kotlin.coroutines.Continuation;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import retrofit2.Response;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.PATCH;
import retrofit2.http.POST;
import retrofit2.http.Path;

public interface FeelingService {
    @GET("/api/v1/feeling_record/can_answer_now/")
    Object getFeeling(@NotNull Continuation<? super Response<LatestFeelingResponse>> continuation);

    /**
     * PATCH needs the id of a record that already exists, while postFeeling creates a new one from
     * the same body type.
     */
    @PATCH("/api/v1/feeling_record/{id}/")
    Object patchFeeling(@Path("id") int id, @Body @NotNull FeelingRequest feelingRequest, @NotNull Continuation<? super Response<FeelingResponse>> continuation);

    @POST("/api/v1/feeling_record/")
    Object postFeeling(@Body @NotNull FeelingRequest feelingRequest, @NotNull Continuation<? super Response<FeelingResponse>> continuation);
}
