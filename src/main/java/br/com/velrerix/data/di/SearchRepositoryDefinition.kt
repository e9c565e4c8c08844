/*
 * Builds the search repository on a local data source whose DAO comes from
 * SearchRoomDatabase.getInstance. Two mappers resolved from the Koin scope convert between stored
 * rows and search models.
 */
package br.com.velrerix.data.di

import br.com.velrerix.data.repository.SearchRepositoryImpl
import br.com.velrerix.data.room.database.SearchRoomDatabase
import app.mapper.ListMapper
import org.koin.android.ext.koin.androidApplication
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import app.api.SearchRepository
import search.SearchLocalDataSource
import nomenclature.search.mapper.SearchEntityMapper
import nomenclature.search.mapper.SearchModelMapper

/** Koin definition that builds the [SearchRepository]. */
internal object SearchRepositoryDefinition : (Scope, ParametersHolder) -> SearchRepository {
    /**
     * The database is opened with the application context taken from the scope. Stored rows become
     * entities through a ListMapper over the resolved SearchEntityMapper, while SearchModelMapper
     * is passed bare for the model-to-table direction.
     */
    override fun invoke(scope: Scope, parameters: ParametersHolder): SearchRepository =
        SearchRepositoryImpl(
            localDataSource = SearchLocalDataSource(
                searchDao = SearchRoomDatabase
                    .getInstance(context = scope.androidApplication())
                    .searchDao()
            ),
            searchTableToEntityListMapper = ListMapper(mapper = scope.get<SearchEntityMapper>()),
            searchToTableMapper = scope.get<SearchModelMapper>()
        )
}
