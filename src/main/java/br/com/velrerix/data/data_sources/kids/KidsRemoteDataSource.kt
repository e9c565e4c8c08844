/*
 * Declares suspending calls for kids, their guardians, reservations, check-in and checkout, the
 * kids configuration and notifications. Lists are paged by limit and offset and come back as
 * PagedListResponse. Writes return the saved kid or guardian or a result response, while
 * cancelling a reservation returns Unit.
 */
package br.com.velrerix.data.data_sources.kids

import br.com.velrerix.data.network.model.base.PagedListResponse
import br.com.velrerix.data.network.model.kids.CancelKidReservationRequest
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
import br.com.velrerix.data.network.model.kids.ReservationResponse

/**
 * The kids backend (KidsService) as the repository calls it: each call answers the response body,
 * or throws HttpException for a status other than 2xx.
 */
interface KidsRemoteDataSource {
    suspend fun getKidsList(limit: Int, offset: Int): PagedListResponse<KidResponse>

    /**
     * The id is nullable here, as are the request bodies of the kid and guardian writes below, so
     * this interface does not itself require them.
     */
    suspend fun getKidDetail(id: Int?): KidResponse

    suspend fun patchKid(body: KidRequest?): KidResponse

    suspend fun createKid(body: KidRequest?): KidResponse

    suspend fun patchGuardian(body: GuardianRequest?): GuardianResponse

    suspend fun createGuardian(id: Int, body: RelativesRequest?): GuardianResponse

    suspend fun defineMainGuardian(id: Int, body: RelativesChangeRequest?): GuardianResponse

    /**
     * Removing a guardian takes the kid id and a RelativesChangeRequest, like defineMainGuardian,
     * and also returns a GuardianResponse rather than Unit.
     */
    suspend fun deleteGuardian(kidId: Int, request: RelativesChangeRequest?): GuardianResponse

    /**
     * The date is a plain String; its format is whatever the caller builds.
     */
    suspend fun getKidsReservationList(limit: Int, offset: Int, date: String): PagedListResponse<KidsReservationResponse>

    suspend fun getKidsCheckoutList(limit: Int, offset: Int, date: String): PagedListResponse<KidCheckoutResponse>

    /**
     * Takes a list of requests, so several reservations go in one call, and answers with a single
     * ReservationResponse for the whole batch.
     */
    suspend fun createReservation(body: List<ReservationRequest>): ReservationResponse

    suspend fun getKidAvailableClassrooms(date: String): PagedListResponse<KidResponse>

    suspend fun getKidsConfig(): KidsConfigResponse

    suspend fun createCheckout(body: List<CheckRequest>): CheckoutResponse

    suspend fun createCheckIn(body: CheckInRequest): CheckInResponse

    suspend fun cancelKidsReservation(body: CancelKidReservationRequest?): Unit

    suspend fun getKidsNotificationList(limit: Int, offset: Int): PagedListResponse<KidsNotificationResponse>
}
