/*
 * Fetches the subscription plans tied to a download id.
 */
package br.com.velrerix.data.network.service;

import br.com.velrerix.data.network.model.subscription.SubscriptionResponse;

import java.util.List;

import org.jetbrains.annotations.NotNull;

import retrofit2.Response;
import retrofit2.http.GET;
import retrofit2.http.Path;

public interface SubscriptionService {

    /**
     * Takes no Continuation, so unlike the other services this is not a suspending call and
     * returns its Response directly.
     */
    @GET("/api/v2/velrerix_download/{id}/download_file/")
    @NotNull
    Response<List<SubscriptionResponse>> getSubscriptionPlanFromDownload(@Path("id") int downloadId);
}
