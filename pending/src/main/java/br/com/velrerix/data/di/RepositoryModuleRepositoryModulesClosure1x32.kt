package br.com.velrerix.data.di

import br.com.velrerix.data.data_sources.kids.KidsRemoteDataSourceImpl
import br.com.velrerix.data.network.service.KidsService
import br.com.velrerix.data.repository.KidsRepositoryImpl
import kidsmapping.CheckInMapper
import kidsmapping.CheckInResponseMapper
import kidsmapping.GuardianMapper
import kidsmapping.GuardianRequestMapper
import app.kids.mapper.KidMapper
import kidsmapping.KidRequestMapper
import app.kids.mapper.KidsConfigMapper
import kidsmapping.KidsGuardianMapper
import app.kids.mapper.KidsNotificationMapper
import app.kids.mapper.RelativesChangeRequestMapper
import kidsmapping.RelativesMapper
import app.kids.mapper.RelativesRequestMapper
import kidsmapping.ReservationMapper
import app.kids.mapper.ReservationRequestMapper
import kidsmapping.ReservationResponseMapper
import kotlin.jvm.functions.Function2
import app.mapper.ListMapper
import app.mapper.NullableListMapper
import app.mapper.NullableMapper
import networkmappers.MetaMapper
import networkmappers.PagedListMapper
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import app.api.KidsRepository

/**
 * Koin factory for KidsRepository. Most leaf mappers come from the scope, so each resolved type
 * needs its own binding. Only the list, nullable and paged wrappers are built here.
 */
internal object RepositoryModuleRepositoryModulesClosure1x32 : Function2<Scope, ParametersHolder, KidsRepository> {
    override fun invoke(scope: Scope, params: ParametersHolder): KidsRepository {
        // The data source is built once and passed by name to keep the long argument list
        // readable.
        val remote = KidsRemoteDataSourceImpl(scope.get<KidsService>())

        // KidMapper is resolved twice, once wrapped for paged lists and once used directly for a
        // single kid. Whether both are the same instance depends on how it is bound. Request
        // mappers are wrapped in NullableMapper, while guardian and reservation lists use
        // ListMapper, so nullability differs per slot.
        return KidsRepositoryImpl(
            remoteDataSource = remote,
            kidsListMapper = PagedListMapper(MetaMapper(), NullableListMapper(scope.get<KidMapper>())),
            notificationListMapper = PagedListMapper(MetaMapper(), NullableListMapper(scope.get<KidsNotificationMapper>())),
            guardianUpdatedResponseMapper = NullableMapper(scope.get<KidsGuardianMapper>()),
            kidResponseMapper = scope.get<KidMapper>(),
            kidsRequestMapper = NullableMapper(scope.get<KidRequestMapper>()),
            guardianRequestMapper = NullableMapper(scope.get<GuardianRequestMapper>()),
            relativesRequestMapper = NullableMapper(scope.get<RelativesRequestMapper>()),
            relativesChangeRequestMapper = NullableMapper(scope.get<RelativesChangeRequestMapper>()),
            reservationRequestMapper = ListMapper(scope.get<ReservationRequestMapper>()),
            reservationResponseMapper = scope.get<ReservationMapper>(),
            guardianResponseMapper = ListMapper(scope.get<GuardianMapper>()),
            configResponseMapper = scope.get<KidsConfigMapper>(),
            checkinResponseMapper = PagedListMapper(
                MetaMapper(),
                NullableListMapper(scope.get<CheckInResponseMapper>()),
            ),
            relativeMapper = scope.get<RelativesMapper>(),
            reservationListResponseMapper = PagedListMapper(
                MetaMapper(),
                NullableListMapper(scope.get<ReservationResponseMapper>()),
            ),
            checkInMapper = scope.get<CheckInMapper>(),
        )
    }
}
