/*
 * Adapts the kids API to the domain layer. Each public method returns a cold Flow whose body
 * builds one call object for one operation, passing it this repository, the arguments and the
 * flow's own collector. That object then goes to unsafeApiCall, except for the notification list,
 * which invokes its call object directly. The flow bodies here never call emit themselves; the
 * collector is handed on with each call object. No state is shared between calls beyond the
 * injected data source and mappers, which are internal so module code holding this repository can
 * read them.
 */
package br.com.velrerix.data.repository

import br.com.velrerix.data.data_sources.kids.KidsRemoteDataSource
import br.com.velrerix.data.network.util.unsafeApiCall
import br.com.velrerix.domain.model.kids.Guardian
import br.com.velrerix.domain.model.kids.Kid
import br.com.velrerix.domain.model.kids.Reservation
import checkout.CheckoutPayload
import entity.KidCheckInEntity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import app.mapper.Mapper
import app.paging.PagedList
import br.com.velrerix.data.network.model.base.PagedListResponse
import br.com.velrerix.data.network.model.kids.CheckInRequest
import br.com.velrerix.data.network.model.kids.CheckInResponse
import br.com.velrerix.data.network.model.kids.CheckRequest
import br.com.velrerix.data.network.model.kids.CheckoutResponse
import br.com.velrerix.data.network.model.kids.GuardianRequest
import br.com.velrerix.data.network.model.kids.GuardianResponse
import br.com.velrerix.data.network.model.kids.KidCheckoutResponse
import br.com.velrerix.data.network.model.kids.KidRequest
import br.com.velrerix.data.network.model.kids.KidResponse
import br.com.velrerix.data.network.model.kids.KidsConfigResponse
import br.com.velrerix.data.network.model.kids.KidsNotificationResponse
import br.com.velrerix.data.network.model.kids.KidsReservationResponse
import br.com.velrerix.data.network.model.kids.RelativesChangeRequest
import br.com.velrerix.data.network.model.kids.RelativesRequest
import br.com.velrerix.data.network.model.kids.ReservationRequest
import br.com.velrerix.domain.model.kids.KidCheckout
import br.com.velrerix.domain.model.kids.KidsReservation
import config.KidsConfig
import models.KidsNotification
import app.api.KidsRepository

/**
 * Holds one injected mapper per conversion. The check-in and checkout response mappers have the
 * same input and output type, and the mapper named for printer status converts KidsConfigResponse
 * into KidsConfig.
 */
class KidsRepositoryImpl(
    internal val kidsRemoteDataSource: KidsRemoteDataSource,
    internal val kidResponseListToEntityListMapper: Mapper<PagedListResponse<KidResponse>, PagedList<Kid>>,
    internal val kidsNotificationResponseListToEntityListMapper: Mapper<PagedListResponse<KidsNotificationResponse>, PagedList<KidsNotification>>,
    internal val kidEntityToRequestMapper: Mapper<Kid?, KidRequest?>,
    internal val kidResponseToEntityMapper: Mapper<KidResponse, Kid>,
    internal val guardianResponseToEntityMapper: Mapper<GuardianResponse?, Guardian?>,
    internal val guardianEntityToRequestMapper: Mapper<Guardian?, GuardianRequest?>,
    internal val relativesEntityToRequestMapper: Mapper<GuardianRequest?, RelativesRequest?>,
    internal val relativesEntityToRequestDeleteMapper: Mapper<GuardianRequest?, RelativesChangeRequest?>,
    internal val reservationEntityToRequestMapper: Mapper<List<Reservation>, List<ReservationRequest>>,
    internal val checkInEntityToRequestMapper: Mapper<KidCheckInEntity, CheckInRequest>,
    internal val checkoutEntityToRequestMapper: Mapper<List<CheckoutPayload>, List<CheckRequest>>,
    internal val printerStatusEntityToRequestMapper: Mapper<KidsConfigResponse, KidsConfig>,
    internal val kidsReservationResponseListToEntityMapper: Mapper<PagedListResponse<KidsReservationResponse>, PagedList<KidsReservation>>,
    internal val checkInResponseToEntityMapper: Mapper<CheckInResponse, CheckInResponse>,
    internal val kidCheckoutResponseToEntityMapper: Mapper<PagedListResponse<KidCheckoutResponse>, PagedList<KidCheckout>>,
    internal val checkoutResponseToEntityMapper: Mapper<CheckoutResponse, CheckoutResponse>,
) : KidsRepository {

    // Nothing runs until the returned flow is collected, and every new collection repeats the
    // request. Limit and offset are passed to the call object unchanged.
    override fun getKidsList(
        limit: Int,
        offset: Int
    ) = flow {
            // flowOn(Dispatchers.IO) moves this block, and so the request, off the collector's
            // dispatcher; without it, collecting from the main thread would run the call there.
            unsafeApiCall(
                GetKidsListCall(
                    this@KidsRepositoryImpl,
                    limit,
                    offset,
                    this
                )
            )
        }.flowOn(Dispatchers.IO)

    // Unlike its siblings, this builds the call object without the collector and invokes it with
    // the collector as argument instead of going through unsafeApiCall, so whatever unsafeApiCall
    // wraps around a call does not apply here; the explicit type argument fixes the emitted type,
    // since nothing in the body names it.
    override fun getKidsNotificationList(limit: Int, offset: Int) = flow<PagedList<KidsNotification>> {
        GetKidsNotificationListCall(this@KidsRepositoryImpl, limit, offset).invoke(this)
    }.flowOn(Dispatchers.IO)

    override fun createKid(kid: Kid) = flow {
        unsafeApiCall(
            CreateKidCall(
                this@KidsRepositoryImpl,
                kid,
                this
            )
        )
    }.flowOn(Dispatchers.IO)

    // id is nullable and forwarded as is; this method adds no null check, so handling of a null id
    // lies with the call object.
    override fun getKidDetail(id: Int?) = flow {
        unsafeApiCall(GetKidDetailCall(this@KidsRepositoryImpl, id, this))
    }.flowOn(Dispatchers.IO)

    override fun patchKid(kid: Kid) = flow {
        unsafeApiCall(
            PatchKidCall(
                this@KidsRepositoryImpl,
                kid,
                this
            )
        )
    }.flowOn(Dispatchers.IO)

    // date is passed on as a raw String, with no parsing or format check here.
    override fun getKidAvailableClassrooms(date: String) = flow {
        unsafeApiCall(GetKidAvailableClassroomsCall(this@KidsRepositoryImpl, date, this))
    }.flowOn(Dispatchers.IO)

    // The whole list goes into one call object, so an empty list is still sent on as a call.
    override fun createReservation(reservationList: List<Reservation>) = flow {
        unsafeApiCall(CreateReservationCall(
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
        unsafeApiCall(GetKidsReservationListCall(
            this@KidsRepositoryImpl,
            limit,
            offset,
            date,
            this
        ))
    }.flowOn(Dispatchers.IO)

    // No flowOn here, so the call runs in the collecting coroutine's context; the same holds for
    // cancelKidsReservation, deleteGuardian, defineMainGuardian and getKidsCheckoutList.
    override fun getKidsConfig() = flow {
        unsafeApiCall(GetKidsConfigCall(this@KidsRepositoryImpl, this))
    }

    // idList is forwarded whole; duplicates or an empty list are not filtered here.
    override fun cancelKidsReservation(idList: List<Int>) = flow {
        unsafeApiCall(CancelKidsReservationCall(this@KidsRepositoryImpl, idList, this))
    }

    // Takes the kid id alongside the guardian, whereas patchGuardian takes only the guardian.
    override fun createGuardian(guardian: Guardian, kidId: Int) = flow {
        unsafeApiCall(CreateGuardianCall(
            this@KidsRepositoryImpl,
            guardian,
            kidId,
            this
        ))
    }.flowOn(Dispatchers.IO)

    override fun deleteGuardian(guardian: Guardian, kidId: Int) = flow {
        unsafeApiCall(DeleteGuardianCall(
            this@KidsRepositoryImpl,
            guardian,
            kidId,
            this
        ))
    }

    override fun patchGuardian(guardian: Guardian) = flow {
        unsafeApiCall(PatchGuardianCall(
            this@KidsRepositoryImpl,
            guardian,
            this
        ))
    }.flowOn(Dispatchers.IO)

    // Each guardian flow is independent, so a caller that creates a guardian and then defines it
    // as main must collect the first flow to completion before starting the second.
    override fun defineMainGuardian(guardian: Guardian, kidId: Int) = flow {
        unsafeApiCall(DefineMainGuardianCall(
            this@KidsRepositoryImpl,
            guardian,
            kidId,
            this
        ))
    }

    // Paged like getKidsList, with a date string added; like getKidsConfig it has no flowOn.
    override fun getKidsCheckoutList(
        limit: Int,
        offset: Int,
        date: String,
    ) = flow {
        unsafeApiCall(
            GetKidsCheckoutListCall(
                this@KidsRepositoryImpl,
                limit,
                offset,
                date,
                this
            )
        )
    }

    // The parameter is a single KidCheckInEntity despite its name, and it goes to the call object
    // unchanged.
    override fun createCheckIn(checkInList: KidCheckInEntity) = flow {
        unsafeApiCall(
            CreateCheckInCall(
                this@KidsRepositoryImpl,
                checkInList,
                this
            )
        )
    }.flowOn(Dispatchers.IO)

    // Takes a list of CheckoutPayload, all sent in one call object; this method and createCheckIn
    // both run on Dispatchers.IO.
    override fun createCheckout(checkoutList: List<CheckoutPayload>) = flow {
        unsafeApiCall(CreateCheckoutCall(
            this@KidsRepositoryImpl,
            checkoutList,
            this
        ))
    }.flowOn(Dispatchers.IO)
}
