/*
 * Two donation endpoints: one fetches the active donation types and one posts a donation, each as
 * a suspend function returning a Retrofit Response.
 */
package br.com.velrerix.data.network.service;

import br.com.velrerix.data.network.model.base.PagedListResponse;
import br.com.velrerix.data.network.model.donation.DonationRequest;
import br.com.velrerix.data.network.model.donation.DonationResponse;
import br.com.velrerix.data.network.model.donation.DonationTypeResponse;

import kotlin.coroutines.Continuation;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import retrofit2.Response;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;

public interface DonationService {
    /**
     * The query is fixed in the annotation: only active types, limit=0, and a set field list that
     * includes payment_options and accept_recurrence. Changing the filter means editing this
     * string.
     */
    @GET("/api/v1/donation_type/?is_active=true&limit=0&fields=id,name,image,is_highlighted,accept_recurrence,payment_options,resource_uri,currency")
    Object getDonationTypes(@NotNull Continuation<? super Response<PagedListResponse<DonationTypeResponse>>> continuation);

    @POST("/api/v1/donation/")
    Object sendDonation(@Body @NotNull DonationRequest donationRequest, @NotNull Continuation<? super Response<DonationResponse>> continuation);
}
