package br.com.velrerix.data.repository

import br.com.velrerix.data.data_sources.kids.KidsRemoteDataSource
import br.com.velrerix.data.network.util.unsafeApiCall
import br.com.velrerix.domain.model.kids.Guardian
import br.com.velrerix.domain.model.kids.Kid
import br.com.velrerix.domain.model.kids.Reservation
import kidsmodel.CheckoutPayload
import kidsmodel.KidCheckInEntity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import listmappers.ListMapper
import app.mapper.CreditCardUiMapper
import app.mapper.EntityMapper
import app.mapper.Mapper
import app.api.KidsRepository

/**
 * Remote-backed repository for kids, guardians, reservations, check-in and checkout. Each
 * operation returns a cold flow that does nothing until collected, and every request and mapping
 * step is delegated to a closure object handed to unsafeApiCall.
 */
class KidsRepositoryImpl(
    internal val kidsRemoteDataSource: KidsRemoteDataSource,
    internal val kidResponseListToEntityListMapper: ListMapper<*, *>,
    internal val kidsNotificationResponseListToEntityListMapper: ListMapper<*, *>,
    internal val kidEntityToRequestMapper: EntityMapper<*, *>,
    internal val kidResponseToEntityMapper: Mapper<*, *>,
    internal val guardianResponseToEntityMapper: EntityMapper<*, *>,
    internal val guardianEntityToRequestMapper: EntityMapper<*, *>,
    internal val relativesEntityToRequestMapper: EntityMapper<*, *>,
    internal val relativesEntityToRequestDeleteMapper: EntityMapper<*, *>,
    internal val reservationEntityToRequestMapper: CreditCardUiMapper<*, *>,
    internal val checkInEntityToRequestMapper: Mapper<*, *>,
    internal val checkoutEntityToRequestMapper: CreditCardUiMapper<*, *>,
    internal val printerStatusEntityToRequestMapper: Mapper<*, *>,
    internal val kidsReservationResponseListToEntityMapper: ListMapper<*, *>,
    internal val checkInResponseToEntityMapper: Mapper<*, *>,
    internal val kidCheckoutResponseToEntityMapper: ListMapper<*, *>,
    internal val checkoutResponseToEntityMapper: Mapper<*, *>,
) : KidsRepository {

    /**
     * limit and offset pass through unchanged to the closure. Paging across results is the
     * caller's job, for example limit 20 with offset 40 asks for the third page of twenty.
     */
    override fun getKidsList(
        limit: Int,
        offset: Int
    ) = flow {
            // The closure receives this repository, for its data source and mappers, and the
            // FlowCollector, so it can emit results into this flow.
            unsafeApiCall(
                KidsRepositoryImplGetKidsListClosure1x1(
                    this@KidsRepositoryImpl,
                    limit,
                    offset,
                    this
                )
            )
        }.flowOn(Dispatchers.IO)

    override fun createKid(kid: Kid) = flow {
        unsafeApiCall(
            KidsRepositoryImplCreateKidClosure1x1(
                this@KidsRepositoryImpl,
                kid,
                this
            )
        )
    }.flowOn(Dispatchers.IO)

    /**
     * id is nullable and passed on unchecked, so any null handling happens inside the closure.
     */
    override fun getKidDetail(id: Int?) = flow {
        unsafeApiCall(KidsRepositoryImplGetKidDetailClosure1x1(this@KidsRepositoryImpl, id, this))
    }.flowOn(Dispatchers.IO)

    override fun patchKid(kid: Kid) = flow {
        unsafeApiCall(
            KidsRepositoryImplPatchKidClosure1x1(
                this@KidsRepositoryImpl,
                kid,
                this
            )
        )
    }.flowOn(Dispatchers.IO)

    override fun getKidAvailableClassrooms(date: String) = flow {
        unsafeApiCall(KidsRepositoryImplGetKidAvailableClassroomsClosure1x1(this@KidsRepositoryImpl, date, this))
    }.flowOn(Dispatchers.IO)

    /**
     * The whole list goes to one closure in a single call. Nothing here guards against an empty
     * list.
     */
    override fun createReservation(reservationList: List<Reservation>) = flow {
        unsafeApiCall(KidsRepositoryImplCreateReservationClosure1x1(
            this@KidsRepositoryImpl,
            reservationList,
            this
        ))
    }.flowOn(Dispatchers.IO)

    override fun getKidsReservationList(
        limit: Int,
        offset: Int,
        date: String,
    ) = flow {
        unsafeApiCall(KidsRepositoryImplGetKidsReservationListClosure1x1(
            this@KidsRepositoryImpl,
            limit,
            offset,
            date,
            this
        ))
    }.flowOn(Dispatchers.IO)

    /**
     * Unlike most operations here, this flow has no flowOn(Dispatchers.IO), so its request runs in
     * the collector's context. A caller collecting on the main thread must switch dispatchers
     * itself.
     */
    override fun getKidsConfig() = flow {
        unsafeApiCall(KidsRepositoryImplGetKidsConfigClosure1x1(this@KidsRepositoryImpl, this))
    }

    /**
     * No flowOn is applied, so the cancellation request runs on the collector's dispatcher, not on
     * IO.
     */
    override fun cancelKidsReservation(idList: List<Int>) = flow {
        unsafeApiCall(KidsRepositoryImplCancelKidsReservationClosure1x1(this@KidsRepositoryImpl, idList, this))
    }

    override fun createGuardian(guardian: Guardian, kidId: Int) = flow {
        unsafeApiCall(KidsRepositoryImplCreateGuardianClosure1x1(
            this@KidsRepositoryImpl,
            guardian,
            kidId,
            this
        ))
    }.flowOn(Dispatchers.IO)

    /**
     * No flowOn is applied, so the collector's dispatcher carries the delete request.
     */
    override fun deleteGuardian(guardian: Guardian, kidId: Int) = flow {
        unsafeApiCall(KidsRepositoryImplDeleteGuardianClosure1x1(
            this@KidsRepositoryImpl,
            guardian,
            kidId,
            this
        ))
    }

    override fun patchGuardian(guardian: Guardian) = flow {
        unsafeApiCall(KidsRepositoryImplPatchGuardianClosure1x1(
            this@KidsRepositoryImpl,
            guardian,
            this
        ))
    }.flowOn(Dispatchers.IO)

    /**
     * No flowOn is applied, so the collector's dispatcher carries this request.
     */
    override fun defineMainGuardian(guardian: Guardian, kidId: Int) = flow {
        unsafeApiCall(KidsRepositoryImplDefineMainGuardianClosure1x1(
            this@KidsRepositoryImpl,
            guardian,
            kidId,
            this
        ))
    }

    /**
     * No flowOn is applied, so the collector decides the dispatcher for this paged request.
     */
    override fun getKidsCheckoutList(
        limit: Int,
        offset: Int,
        date: String,
    ) = flow {
        unsafeApiCall(
            KidsRepositoryImplGetKidsCheckoutListClosure1x1(
                this@KidsRepositoryImpl,
                limit,
                offset,
                date,
                this
            )
        )
    }

    /**
     * Despite its name, checkInList is a single KidCheckInEntity, not a list.
     */
    override fun createCheckIn(checkInList: KidCheckInEntity) = flow {
        unsafeApiCall(
            KidsRepositoryImplCreateCheckInClosure1x1(
                this@KidsRepositoryImpl,
                checkInList,
                this
            )
        )
    }.flowOn(Dispatchers.IO)

    override fun createCheckout(checkoutList: List<CheckoutPayload>) = flow {
        unsafeApiCall(KidsRepositoryImplCreateCheckoutClosure1x1(
            this@KidsRepositoryImpl,
            checkoutList,
            this
        ))
    }.flowOn(Dispatchers.IO)
}
