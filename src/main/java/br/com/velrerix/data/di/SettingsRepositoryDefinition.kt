/*
 * Builds a SettingsRepository for Koin from local and remote menu data sources and a nullable list
 * mapper for menu items that receives the Android application context. It also adds a mapper for
 * delete-account payloads and a paged-list mapper for delete-account reasons.
 */
package br.com.velrerix.data.di

import br.com.velrerix.data.data_sources.settings.SettingsMenuLocalDataSourceImpl
import br.com.velrerix.data.data_sources.settings.SettingsMenuRemoteDataSourceImpl
import br.com.velrerix.data.network.service.SettingsService
import br.com.velrerix.data.repository.SettingsRepositoryImpl
import app.mapper.NullableListMapper
import networkmappers.MetaMapper
import networkmappers.PagedListMapper
import org.koin.android.ext.koin.androidApplication
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import app.api.SettingsRepository
import settings.SettingsItemMapper
import settings.SettingsMapper
import settings.SettingsMenuMapper

/**
 * Definition file for SettingsRepository.
 *
 * It will be used as Koin definition.
 */
internal object SettingsRepositoryDefinition : (Scope, ParametersHolder) -> SettingsRepository {
    /**
     * SettingsService, SettingsMapper and SettingsItemMapper must be declared in Koin, while both
     * data sources and the remaining mappers are built here on each call. androidApplication needs
     * an Android context set at Koin startup, and SettingsMenuMapper receives it as its context.
     */
    override fun invoke(scope: Scope, parameters: ParametersHolder): SettingsRepository =
        SettingsRepositoryImpl(
            localDataSource = SettingsMenuLocalDataSourceImpl(),
            remoteDataSource =
                SettingsMenuRemoteDataSourceImpl(
                    service = scope.get<SettingsService>(),
                ),
            settingsMenuItemResponseToEntityMapper =
                NullableListMapper(
                    modelMapper = SettingsMenuMapper(context = scope.androidApplication()),
                ),
            deleteAccountPayloadToRequestMapper = scope.get<SettingsMapper>(),
            deleteAccountReasonResponsePagedListToEntityMapper =
                PagedListMapper(
                    metaMapper = MetaMapper(),
                    listMapper = NullableListMapper(
                        modelMapper = scope.get<SettingsItemMapper>(),
                    )
                )
        )
}
