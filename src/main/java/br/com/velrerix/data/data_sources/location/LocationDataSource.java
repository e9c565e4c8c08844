/*
 * Declares location lookups as Kotlin suspend functions. Cities come back as one AddressResponse
 * for a given state code. Countries and states are fetched a page at a time through page and
 * limit, into PagedListResponse results.
 */
package br.com.velrerix.data.data_sources.location;

import br.com.velrerix.data.network.model.base.PagedListResponse;
import br.com.velrerix.data.network.model.cell.location.AddressResponse;
import br.com.velrerix.data.network.model.cell.location.CountryResponse;
import br.com.velrerix.data.network.model.cell.location.StateResponse;

import kotlin.coroutines.Continuation;

public interface LocationDataSource {

    Object getCityList(String stateCode, Continuation<? super AddressResponse> cont);

    Object getCountryList(int page, int limit, Continuation<? super PagedListResponse<CountryResponse>> cont);

    Object getStateList(int page, int limit, Continuation<? super PagedListResponse<StateResponse>> cont);
}
