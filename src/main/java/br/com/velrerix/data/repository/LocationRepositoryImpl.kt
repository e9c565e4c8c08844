/*
 * Fetches an address for a CEP and pages through countries and states, and converts each result
 * into domain types. Each method makes one call on the location data source, passes the response
 * to its matching mapper and wraps the mapped value in Result.Success inside safeApiCall. None of
 * them checks a status or body here, so any failure must surface as an exception from the data
 * source or the mapper. No state is kept between calls.
 */
package br.com.velrerix.data.repository

import br.com.velrerix.common.model.Result
import br.com.velrerix.data.data_sources.location.LocationDataSource
import br.com.velrerix.data.network.model.cell.location.AddressResponse
import br.com.velrerix.data.network.model.cell.location.CountryResponse
import br.com.velrerix.data.network.model.cell.location.StateResponse
import br.com.velrerix.data.network.util.safeApiCall
import app.location.Address as AddressDomain
import app.location.State as StateDomain
import app.paging.PagedList
import br.com.velrerix.data.network.model.base.PagedListResponse
import location.Country as CountryDomain
import app.mapper.Mapper
import app.api.LocationRepository

class LocationRepositoryImpl(
    private val locationRemoteDataSource: LocationDataSource,
    private val countryResponseToEntityMapper: Mapper<PagedListResponse<CountryResponse>, PagedList<CountryDomain>>,
    private val addressResponseToEntityMapper: Mapper<AddressResponse, AddressDomain?>,
    private val stateResponseToEntityMapper: Mapper<PagedListResponse<StateResponse>, PagedList<StateDomain>>
) : LocationRepository {
    /**
     * The CEP is passed unchanged to getCityList. A null from the address mapper comes back as a
     * successful null, not as an error.
     */
    override suspend fun getAddressFromCep(cep: String): Result<AddressDomain?> = safeApiCall {
        val response = locationRemoteDataSource.getCityList(cep)
        Result.Success(addressResponseToEntityMapper.map(response))
    }

    /**
     * Limit and offset are forwarded without checks, so with limit 20 and offset 40 the request
     * starts at the 41st country.
     */
    override suspend fun getCountryList(limit: Int, offset: Int): Result<PagedList<CountryDomain>> = safeApiCall {
        val response = locationRemoteDataSource.getCountryList(limit, offset)
        Result.Success(countryResponseToEntityMapper.map(response))
    }

    /**
     * Paging works the same as for countries: the caller supplies both limit and offset.
     */
    override suspend fun getStateList(limit: Int, offset: Int): Result<PagedList<StateDomain>> = safeApiCall {
        val response = locationRemoteDataSource.getStateList(limit, offset)
        Result.Success(stateResponseToEntityMapper.map(response))
    }
}
