/*
 * Builds the location repository from a remote data source over a service resolved from the Koin
 * scope, paged list mappers for country and state responses, and a CEP mapper for addresses. Each
 * paged mapper pairs a meta mapper with a nullable list mapper over its item mapper. Every mapper
 * is constructed here rather than resolved from the scope.
 */
package br.com.velrerix.data.di

import br.com.velrerix.data.data_sources.location.LocationRemoteDataSourceImpl
import br.com.velrerix.data.repository.LocationRepositoryImpl
import app.location.Address
import app.mapper.Mapper
import br.com.velrerix.data.network.model.cell.location.AddressResponse
import location.CepResponseMapper
import location.CountryResponseMapper
import location.StateResponseMapper
import app.mapper.NullableListMapper
import networkmappers.MetaMapper
import networkmappers.PagedListMapper
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import app.api.LocationRepository

/** Koin definition that builds the [LocationRepository]. */
internal object LocationRepositoryDefinition : (Scope, ParametersHolder) -> LocationRepository {
    /**
     * The suppression covers the unchecked cast of CepResponseMapper to a mapper with a nullable
     * Address output. Generic types are erased at runtime, so the cast itself never fails when
     * this runs.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(scope: Scope, parameters: ParametersHolder): LocationRepository =
        LocationRepositoryImpl(
            locationRemoteDataSource = LocationRemoteDataSourceImpl(locationService = scope.get()),
            countryResponseToEntityMapper = PagedListMapper(
                metaMapper = MetaMapper(),
                listMapper = NullableListMapper(modelMapper = CountryResponseMapper())
            ),
            // The repository takes an optional address; the mapper always gives one.
            addressResponseToEntityMapper = CepResponseMapper() as Mapper<AddressResponse, Address?>,
            stateResponseToEntityMapper = PagedListMapper(
                metaMapper = MetaMapper(),
                listMapper = NullableListMapper(modelMapper = StateResponseMapper())
            )
        )
}
