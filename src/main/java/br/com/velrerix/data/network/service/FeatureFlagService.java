/*
 * One suspend GET returns the feature-flag status wrapped in a Retrofit Response, and a non-2xx
 * reply comes back as that Response rather than as an exception.
 */
package br.com.velrerix.data.network.service;

import br.com.velrerix.data.network.model.featureflag.FeatureFlagStatusResponse;

import kotlin.coroutines.Continuation;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import retrofit2.Response;
import retrofit2.http.GET;

public interface FeatureFlagService {
    @GET("/api/v1/feature_flag/status/")
    Object getStatus(@NotNull Continuation<? super Response<FeatureFlagStatusResponse>> continuation);
}
