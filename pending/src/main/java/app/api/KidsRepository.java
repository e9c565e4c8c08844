package app.api;

import app.kids.KidCheckInEntity;
import br.com.velrerix.domain.model.kids.Guardian;
import br.com.velrerix.domain.model.kids.Kid;
import kotlinx.coroutines.flow.Flow;

import java.util.List;

/**
 * Every method returns a Flow that callers must collect. None of them suspends.
 */
public interface KidsRepository {

    Flow checkInKid(KidCheckInEntity kidCheckInEntity);

    /**
     * checkOutKids and deleteKids take untyped lists, so the element type is not checked here.
     */
    Flow checkOutKids(List list);

    Flow deleteKids(List list);

    Flow getGuardian(Guardian guardian);

    Flow getGuardianKids(Guardian guardian, int i);

    Flow getKid(Kid kid);

    Flow getKidByCode(String str);

    Flow getKidCategories();

    Flow getKidCheckIn(Integer num);

    Flow getKids(int i, int i2);

    Flow getKidsByGuardian(Guardian guardian, int page);

    Flow getKidsByIds(List list);

    Flow searchGuardians(int i, int i2, String str);

    Flow searchKids(int i, int i2, String str);

    Flow updateGuardian(Guardian guardian, int i);

    Flow updateKid(Kid kid);
}
