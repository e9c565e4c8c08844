/*
 * Suspending Retrofit calls for address data: paged country and state lists, and an address
 * resolved from a postal code.
 */
package br.com.velrerix.data.network.service;

import br.com.velrerix.data.network.model.base.PagedListResponse;
import br.com.velrerix.data.network.model.cell.location.AddressResponse;
import br.com.velrerix.data.network.model.cell.location.CountryResponse;
import br.com.velrerix.data.network.model.cell.location.StateResponse;

import kotlin.coroutines.Continuation;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import retrofit2.Response;
import retrofit2.http.GET;
import retrofit2.http.Path;
import retrofit2.http.Query;

public interface LocationService {

    /**
     * limit and offset are primitive ints, so both are always sent. For example, limit 50 with
     * offset 100 asks for items 101 to 150.
     */
    @GET("/api/v1/country/")
    Object getCountryList(@Query("limit") int limit,@Query("offset")  int offset,@NotNull Continuation<? super Response<PagedListResponse<CountryResponse>>> $completion);

    @GET("/api/v1/state/")
    Object getStateList(@Query("limit") int limit,@Query("offset")  int offset,@NotNull Continuation<? super Response<PagedListResponse<StateResponse>>> $completion);

    /**
     * The cep string fills one path segment and Retrofit escapes it, so a slash inside it cannot
     * change the route.
     */
    @GET("/api/v1/location/from_cep/{cep}/")
    Object getAddressInfoFromCep(@Path("cep") @NotNull String cep, @NotNull Continuation<? super Response<AddressResponse>> $completion);
}
