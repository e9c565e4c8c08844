/*
 * Covers the kids area as Flows: check-in and checkout, kids and their guardians, reservations,
 * notifications and configuration. Paged lists take primitive limit and offset, and date filters
 * are passed as Strings.
 */
package app.api;

import app.paging.PagedList;
import br.com.velrerix.data.network.model.kids.CheckInResponse;
import br.com.velrerix.data.network.model.kids.CheckoutResponse;
import checkout.CheckoutPayload;
import config.KidsConfig;
import entity.KidCheckInEntity;
import br.com.velrerix.domain.model.kids.Guardian;
import br.com.velrerix.domain.model.kids.Kid;
import br.com.velrerix.domain.model.kids.KidCheckout;
import br.com.velrerix.domain.model.kids.KidsReservation;
import br.com.velrerix.domain.model.kids.Reservation;
import models.KidsNotification;
import kotlin.Unit;
import kotlinx.coroutines.flow.Flow;

import java.util.List;

public interface KidsRepository {

    Flow<CheckInResponse> createCheckIn(KidCheckInEntity checkInList);

    /**
     * createCheckout sends every payload of the list in one request.
     */
    Flow<CheckoutResponse> createCheckout(List<CheckoutPayload> checkoutList);

    /**
     * Cancels several reservations at once from a list of int ids and emits Unit.
     */
    Flow<Unit> cancelKidsReservation(List<Integer> idList);

    Flow<Guardian> patchGuardian(Guardian guardian);

    /**
     * Every guardian call except patchGuardian also takes the kid's int id: create, delete and
     * defineMainGuardian.
     */
    Flow<Guardian> createGuardian(Guardian guardian, int kidId);

    Flow<Kid> createKid(Kid kid);

    Flow<PagedList<Kid>> getKidAvailableClassrooms(String date);

    Flow<KidsConfig> getKidsConfig();

    /**
     * The id is boxed, so it can be null, unlike the primitive int ids elsewhere in this
     * interface.
     */
    Flow<Kid> getKidDetail(Integer id);

    Flow<PagedList<Kid>> getKidsList(int limit, int offset);

    Flow<PagedList<KidsNotification>> getKidsNotificationList(int limit, int offset);

    Flow<Guardian> deleteGuardian(Guardian guardian, int kidId);

    /**
     * Creating reservations yields a String rather than a model object.
     */
    Flow<String> createReservation(List<Reservation> reservationList);

    Flow<PagedList<KidsReservation>> getKidsReservationList(int limit, int offset, String date);

    Flow<PagedList<KidCheckout>> getKidsCheckoutList(int limit, int offset, String date);

    Flow<Guardian> defineMainGuardian(Guardian guardian, int kidId);

    Flow<Kid> patchKid(Kid kid);
}
