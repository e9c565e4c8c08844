package app.api;

import app.model2.UserPhoto;
import br.com.velrerix.models.UpdateBasicUserPersonRequest;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.Flow;

public interface UserRepository2 {

    /**
     * Suspending call; the finders below return Flows to collect instead.
     */
    Object getUserStatus(int i, boolean z, Continuation continuation);

    /**
     * Each finder returns a Flow rather than suspending, so callers must collect it.
     */
    Flow findByCpf(String str);

    Flow findByEmail(String str);

    Flow findByPhone(String str);

    Flow updateBasicUser(long j, UpdateBasicUserPersonRequest updateBasicUserPersonRequest);

    Object uploadPhoto(int i, UserPhoto userPhoto, Continuation continuation);

    Object unlinkUser(int i, Continuation continuation);

}
