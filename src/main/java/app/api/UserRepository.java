/*
 * Handles user account changes: email change, token validation, unlocking, profile and photo
 * patches, and unlinking. The calls mix direct Flows with continuation-style ones that yield
 * either a Flow or a Result.
 */
package app.api;

import app.model2.UserPhoto;
import br.com.velrerix.common.model.Result;
import br.com.velrerix.models.BasicUserPerson;
import br.com.velrerix.models.UpdateBasicUserPersonRequest;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.Flow;

public interface UserRepository {

    Object patchWasUserValidated(int userId, boolean wasUserValidated, Continuation<? super Flow<Unit>> continuation);

    Flow<Unit> changeEmail(String email);

    Flow<BasicUserPerson> validateToken(String token);

    Flow<Unit> unlockUser(String token);

    /**
     * patchUser is overloaded. The long-id version takes a request body and returns a Flow; the
     * int-id version sends a UserPhoto through a continuation.
     */
    Flow<Result<BasicUserPerson>> patchUser(long id, UpdateBasicUserPersonRequest request);

    Object patchUser(int userId, UserPhoto userPhoto, Continuation<? super Result<BasicUserPerson>> continuation);

    Object unlinkUser(int userId, Continuation<? super Flow<String>> continuation);

}
