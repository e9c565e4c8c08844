package br.com.velrerix.data.di

import br.com.velrerix.data.network.service.GeneralService
import br.com.velrerix.data.repository.HomeRepositoryImpl
import app.home.mapper.HomeBannerMapper
import app.home.mapper.HomeLiveMapper
import app.home.mapper.HomeNewsMapper
import app.home.mapper.HomeNotificationMapper
import app.home.mapper.HomeRadioMapper
import app.home.mapper.HomeResponseMapper
import app.mapper.NullableListMapper
import app.mapper.NullableMapper
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import dallatix.DallatixResponseToEntityMapper
import app.api.HomeRepository

/**
 * Definition file for HomeRepository.
 *
 * It will be used as Koin definition.
 */
internal object HomeRepositoryDefinition : (Scope, ParametersHolder) -> HomeRepository {
    /**
     * Each call builds a fresh mapper tree. GeneralService and DallatixResponseToEntityMapper come
     * from Koin and must already be declared, or resolution fails when the definition is invoked.
     * DallatixResponseToEntityMapper is fetched twice, once wrapped for a single nullable dallatix and
     * once for a nullable list. Only the Koin declaration decides whether both wrappers share one
     * instance.
     */
    override fun invoke(scope: Scope, parameters: ParametersHolder): HomeRepository =
        HomeRepositoryImpl(
            generalService = scope.get<GeneralService>(),
            homeMapper =
            HomeResponseMapper(
                homeNotificationMapper = HomeNotificationMapper(),
                homeBannersMapper = NullableListMapper(HomeBannerMapper()),
                homeLivesMapper = NullableListMapper(HomeLiveMapper()),
                homeNewsMapper = NullableListMapper(HomeNewsMapper()),
                dallatixResponseToEntityMapper = NullableMapper(scope.get<DallatixResponseToEntityMapper>()),
                dallatixResponseToEntityListMapper = NullableListMapper(scope.get<DallatixResponseToEntityMapper>()),
                homeRadiosMapper = NullableListMapper(HomeRadioMapper()),
            ),
        )
}
