package app.api;

import app.kids.KidCheckInEntity;
import br.com.velrerix.domain.model.kids.Guardian;
import br.com.velrerix.domain.model.kids.Kid;
import br.com.velrerix.domain.model.kids.Reservation;
import kotlinx.coroutines.flow.Flow;

import java.util.List;

/**
 * Every method returns a Flow that callers must collect. None of them suspends.
 */
public interface KidsRepository {

    Flow createCheckIn(KidCheckInEntity checkInList);

    /**
     * createCheckout takes an untyped list, so the element type is not checked here.
     */
    Flow createCheckout(List checkoutList);

    Flow cancelKidsReservation(List<Integer> idList);

    Flow patchGuardian(Guardian guardian);

    Flow createGuardian(Guardian guardian, int kidId);

    Flow createKid(Kid kid);

    Flow getKidAvailableClassrooms(String date);

    Flow getKidsConfig();

    Flow getKidDetail(Integer id);

    Flow getKidsList(int limit, int offset);

    Flow deleteGuardian(Guardian guardian, int kidId);

    Flow createReservation(List<Reservation> reservationList);

    Flow getKidsReservationList(int limit, int offset, String date);

    Flow getKidsCheckoutList(int limit, int offset, String date);

    Flow defineMainGuardian(Guardian guardian, int kidId);

    Flow patchKid(Kid kid);
}
