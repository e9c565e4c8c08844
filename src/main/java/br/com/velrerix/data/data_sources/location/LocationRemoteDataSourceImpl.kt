/*
 * Fetches location data through LocationService: address info for a given cep, and paged country
 * and state lists. Each method makes one service call with no retry or caching. A 2xx response
 * returns its body, and any other status is thrown as retrofit's HttpException carrying the
 * response, so callers catch it to read the status code.
 */
package br.com.velrerix.data.data_sources.location

import br.com.velrerix.data.network.model.base.PagedListResponse
import br.com.velrerix.data.network.model.cell.location.AddressResponse
import br.com.velrerix.data.network.model.cell.location.CountryResponse
import br.com.velrerix.data.network.model.cell.location.StateResponse
import br.com.velrerix.data.network.service.LocationService
import retrofit2.HttpException

class LocationRemoteDataSourceImpl(
    private val locationService: LocationService,
) : LocationDataSource {

    override suspend fun getCityList(cep: String) : AddressResponse {
        val response = locationService.getAddressInfoFromCep(cep)
        if (response.isSuccessful) {
            // The !! throws NullPointerException if a successful response has no body, for example
            // a 204 reply.
            return response.body()!!
        } else {
            throw  HttpException(response)
        }
    }

    override suspend fun getCountryList(page: Int, size: Int) : PagedListResponse<CountryResponse> {
        // page and size are passed on unchanged, with no range check here.
        val response = locationService.getCountryList(page, size)
        if (response.isSuccessful) {
            return response.body()!!
        } else {
            throw  HttpException(response)
        }
    }

    override suspend fun getStateList(page: Int, size: Int) : PagedListResponse<StateResponse> {
        val response = locationService.getStateList(page, size)
        if (response.isSuccessful) {
            return response.body()!!
        } else {
            throw  HttpException(response)
        }
    }
}
