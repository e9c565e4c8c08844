/*
 * Builds a NomenclatureRepository for Koin that joins a remote source over NomenclatureService, a
 * local data source and a Room DAO. It adds list mappers from responses to entities and from
 * entities to table rows, and one mapper from table back to entity.
 */
package br.com.velrerix.data.di

import br.com.velrerix.data.data_sources.nomenclature.NomenclatureDataSourceImpl
import br.com.velrerix.data.data_sources.nomenclature.NomenclatureRemoteDataSourceImpl
import br.com.velrerix.data.network.service.NomenclatureService
import br.com.velrerix.data.repository.NomenclatureRepositoryImpl
import br.com.velrerix.data.room.database.NomenclatureRoomDatabase
import app.mapper.ListMapper
import app.nomenclature.NomenclatureMapper
import nomenclature.search.mapper.NomenclatureEntityMapper
import nomenclature.search.mapper.NomenclatureModelMapper
import org.koin.android.ext.koin.androidApplication
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import app.api.NomenclatureRepository

/**
 * Definition file for NomenclatureRepository.
 *
 * It will be used as Koin definition.
 */
internal object NomenclatureRepositoryDefinition : (Scope, ParametersHolder) -> NomenclatureRepository {
    /**
     * The DAO is taken from NomenclatureRoomDatabase.getInstance with the Android application from
     * androidApplication, so Koin must be started with an Android context or this call fails. The
     * response and entity mappers are wrapped in ListMapper, while the table-to-entity mapper is
     * used unwrapped.
     */
    override fun invoke(scope: Scope, parameters: ParametersHolder): NomenclatureRepository =
        NomenclatureRepositoryImpl(
            nomenclatureRemoteDataSource = NomenclatureRemoteDataSourceImpl(service = scope.get<NomenclatureService>()),
            nomenclatureLocalDataSource = NomenclatureDataSourceImpl(),
            nomenclatureDao = NomenclatureRoomDatabase.getInstance(scope.androidApplication()).nomenclatureDao(),
            nomenclatureResponseToEntityPagedListMapper = ListMapper(NomenclatureMapper()),
            nomenclatureEntityToTableMapper = ListMapper(NomenclatureEntityMapper()),
            nomenclatureTableToEntityMapper = NomenclatureModelMapper(),
        )
}
