/*
 * Assembles KidsRepository for Koin from one remote data source over the scope's KidsService and a
 * set of mappers. Some mappers are resolved from the scope and the rest are built here. Kid,
 * notification, reservation and check-out response lists go through PagedListMapper, which pairs
 * MetaMapper for page metadata with a NullableListMapper over a per-item mapper. Several
 * entity-to-request slots are wrapped in NullableMapper. The printer-status slot receives
 * KidsConfigMapper without a wrapper, and check-in requests use a bare CheckInMapper.
 */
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
import app.mapper.ListMapper
import app.mapper.NullableListMapper
import app.mapper.NullableMapper
import networkmappers.MetaMapper
import networkmappers.PagedListMapper
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import app.api.KidsRepository

/**
 * Has the Koin definition shape, taking the scope and call parameters.
 */
internal object KidsRepositoryDefinition : Function2<Scope, ParametersHolder, KidsRepository> {
    /**
     * The params argument is not read. The wrappers built here are new on each call; whether the
     * scope-resolved mappers are shared depends on how they are registered.
     */
    override fun invoke(scope: Scope, params: ParametersHolder): KidsRepository {
        // This is the only place KidsService is resolved. The single data source is handed to the
        // repository.
        val remote = KidsRemoteDataSourceImpl(scope.get<KidsService>())

        // One KidMapper serves the paged kid lists and the single kid; it and the leaf mappers that
        // dataMapperModules registers come from the scope. Request mappers are wrapped in
        // NullableMapper, reservations and check-outs go through ListMapper.
        val kidMapper = scope.get<KidMapper>()
        // Slots are named, so their order is free. Every scope.get here needs a matching
        // definition in a loaded module, or Koin throws when this definition runs. The kidMapper
        // instance fills both the paged kid list and the single-kid slot.
        return KidsRepositoryImpl(
            kidsRemoteDataSource = remote,
            kidResponseListToEntityListMapper = PagedListMapper(MetaMapper(), NullableListMapper(kidMapper)),
            kidsNotificationResponseListToEntityListMapper = PagedListMapper(MetaMapper(), NullableListMapper(scope.get<KidsNotificationMapper>())),
            kidEntityToRequestMapper = NullableMapper(KidRequestMapper()),
            kidResponseToEntityMapper = kidMapper,
            guardianResponseToEntityMapper = NullableMapper(scope.get<KidsGuardianMapper>()),
            guardianEntityToRequestMapper = NullableMapper(GuardianRequestMapper()),
            relativesEntityToRequestMapper = NullableMapper(scope.get<RelativesRequestMapper>()),
            relativesEntityToRequestDeleteMapper = NullableMapper(scope.get<RelativesChangeRequestMapper>()),
            reservationEntityToRequestMapper = ListMapper(scope.get<ReservationRequestMapper>()),
            checkInEntityToRequestMapper = CheckInMapper(),
            checkoutEntityToRequestMapper = ListMapper(GuardianMapper()),
            printerStatusEntityToRequestMapper = scope.get<KidsConfigMapper>(),
            kidsReservationResponseListToEntityMapper = PagedListMapper(
                MetaMapper(),
                NullableListMapper(ReservationResponseMapper()),
            ),
            checkInResponseToEntityMapper = ReservationMapper(),
            kidCheckoutResponseToEntityMapper = PagedListMapper(
                MetaMapper(),
                NullableListMapper(CheckInResponseMapper()),
            ),
            checkoutResponseToEntityMapper = RelativesMapper(),
        )
    }
}
