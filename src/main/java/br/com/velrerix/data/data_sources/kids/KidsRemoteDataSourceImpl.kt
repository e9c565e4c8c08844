/*
 * Adapts a KidsService to the KidsRemoteDataSource interface, one method per operation on kids,
 * guardians, reservations, check-in, checkout, configuration and notifications. Every method
 * awaits one service call and passes the Retrofit Response through the same rule: on a 2xx status
 * it returns the parsed body, otherwise it throws an HttpException that carries that response. The
 * injected service is the only state, so the methods can be called in any order.
 */
package br.com.velrerix.data.data_sources.kids

import br.com.velrerix.data.network.model.kids.CancelKidReservationRequest
import br.com.velrerix.data.network.model.kids.CheckInRequest
import br.com.velrerix.data.network.model.kids.CheckRequest
import br.com.velrerix.data.network.model.kids.GuardianRequest
import br.com.velrerix.data.network.model.kids.KidRequest
import br.com.velrerix.data.network.model.kids.RelativesChangeRequest
import br.com.velrerix.data.network.model.kids.RelativesRequest
import br.com.velrerix.data.network.model.kids.ReservationRequest
import br.com.velrerix.data.network.service.KidsService
import br.com.velrerix.data.network.service.getKidsCheckoutList
import retrofit2.HttpException

/**
 * The service is the only dependency and is never reassigned, so the class holds no per-request
 * state.
 */
class KidsRemoteDataSourceImpl(
    private val service: KidsService,
) : KidsRemoteDataSource {

    /**
     * The literal field string is passed to the service unchanged, with nested objects written in
     * braces; adding a field here changes what the caller receives.
     */
    override suspend fun getKidsList(page: Int, pageSize: Int) =
        service.getKids(
            page,
            pageSize,
            "id,full_name,age,nickname,photo,relatives{id,is_main,full_name},classrooms{title,start,end,min_age,max_age,status},check_in_pending,check_in_active{classroom{title,start,end,min_age,max_age,status},status},can_go_alone",
        ).run {
            // isSuccessful covers codes 200 to 299; a successful response with a null body, such
            // as a 204, fails at !! with a NullPointerException rather than an HttpException.
            if (isSuccessful) body()!! else throw HttpException(this)
        }

    /**
     * Besides the id and the field string, a constant true is passed as the third argument; a null
     * id is passed on to the service without a check.
     */
    override suspend fun getKidDetail(id: Int?) =
        service.getKidDetail(
            id,
            "id,full_name,age,nickname,photo,relatives{id,kinship,is_main,full_name,cpf,email,cellphone,member{id,basic_user{photo}}},classroom_history{id,check_in{id,classroom{start,end,title},status,validated_datetime},check_out{id,classroom{start,end,title},status,validated_datetime}},show_photo,observations,special_needs,has_special_needs,food_restrictions,has_food_restrictions,allergies,has_allergies,gender,has_whatsapp,birthday,membership_id,wellelix{name},class_name,can_go_alone",
            true,
        ).run {
            if (isSuccessful) body()!! else throw HttpException(this)
        }

    /**
     * body?.id!! throws a NullPointerException before any request is made if either the body or
     * its id is null.
     */
    override suspend fun patchKid(body: KidRequest?) = service.patchKid(body?.id!!, body).run {
        if (isSuccessful) body()!! else throw HttpException(this)
    }

    override suspend fun createKid(body: KidRequest?) = service.createKid(body).run {
        if (isSuccessful) body()!! else throw HttpException(this)
    }

    /**
     * Like patchKid, a null body or a null id fails at !! before the request is sent.
     */
    override suspend fun patchGuardian(body: GuardianRequest?) =
        service.patchGuardian(body?.id!!, body).run {
            if (isSuccessful) body()!! else throw HttpException(this)
        }

    /**
     * Unlike the patch methods, the target id is a separate non-null argument, and a null body is
     * passed on to the service.
     */
    override suspend fun createGuardian(id: Int, body: RelativesRequest?) =
        service.createGuardian(id, body).run {
            if (isSuccessful) body()!! else throw HttpException(this)
        }

    override suspend fun defineMainGuardian(id: Int, body: RelativesChangeRequest?) =
        service.defineMainGuardian(id, body).run {
            if (isSuccessful) body()!! else throw HttpException(this)
        }

    override suspend fun deleteGuardian(id: Int, body: RelativesChangeRequest?) =
        service.deleteGuardian(id, body).run {
            if (isSuccessful) body()!! else throw HttpException(this)
        }

    /**
     * Passes eventId before pageSize because that is this service method's parameter order; the
     * checkout list below uses a different order.
     */
    override suspend fun getKidsReservationList(page: Int, pageSize: Int, eventId: String) =
        service.getKidsReservationList(
            page,
            eventId,
            pageSize,
            "id,child{full_name,nickname,photo},classroom{title,start,end}",
        ).run {
            if (isSuccessful) body()!! else throw HttpException(this)
        }

    /**
     * Calls the getKidsCheckoutList imported from the service package and passes fields by name,
     * so its place in the argument list does not matter.
     */
    override suspend fun getKidsCheckoutList(page: Int, pageSize: Int, eventId: String) =
        service.getKidsCheckoutList(
            page,
            pageSize,
            eventId,
            fields = "id,classroom{title,start,end},child{full_name,nickname,photo}",
        ).run {
            if (isSuccessful) body()!! else throw HttpException(this)
        }

    /**
     * The whole list of reservation requests goes out in a single call, so one non-2xx response
     * fails the whole batch.
     */
    override suspend fun createReservation(body: List<ReservationRequest>) =
        service.createReservation(body).run {
            if (isSuccessful) body()!! else throw HttpException(this)
        }

    override suspend fun getKidAvailableClassrooms(eventId: String) =
        service.getKidAvailableClassrooms(
            eventId,
            "full_name,photo,nickname,classrooms{title,start},booked_classrooms{title,start}",
        ).run {
            if (isSuccessful) body()!! else throw HttpException(this)
        }

    override suspend fun getKidsConfig() =
        service.getKidsConfig().run {
            if (isSuccessful) body()!! else throw HttpException(this)
        }

    override suspend fun createCheckout(body: List<CheckRequest>) =
        service.createCheckout(body).run {
            if (isSuccessful) body()!! else throw HttpException(this)
        }

    override suspend fun createCheckIn(body: CheckInRequest) =
        service.createCheckIn(body).run {
            if (isSuccessful) body()!! else throw HttpException(this)
        }

    /**
     * A null request body is passed on to the service without a check.
     */
    override suspend fun cancelKidsReservation(body: CancelKidReservationRequest?) =
        service.cancelKidsReservation(body).run {
            if (isSuccessful) body()!! else throw HttpException(this)
        }

    /**
     * Sends only the page and page size, with no field string.
     */
    override suspend fun getKidsNotificationList(page: Int, pageSize: Int) =
        service.getKidsNotification(page, pageSize).run {
            if (isSuccessful) body()!! else throw HttpException(this)
        }
}
