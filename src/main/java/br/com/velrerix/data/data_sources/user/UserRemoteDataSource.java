/*
 * Declares user account operations as Kotlin suspend functions with typed Continuations. Calls
 * that patch a user or validate a token resume with the resulting BasicUserPerson. Calls that only
 * change state, such as unblocking, changing email or changing status, resume with Unit and signal
 * only completion.
 */
package br.com.velrerix.data.data_sources.user;

import br.com.velrerix.data.network.model.change_email.ChangeEmailRequest;
import br.com.velrerix.data.network.model.change_email.ValidateTokenRequest;
import br.com.velrerix.data.network.model.user.BasicUserPersonBasicInfoRequest;
import br.com.velrerix.data.network.model.user.BasicUserPersonRequest;
import br.com.velrerix.data.network.model.user.UnlinkUserResponse;
import br.com.velrerix.models.BasicUserPerson;
import br.com.velrerix.models.UpdateBasicUserPersonRequest;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

public interface UserRemoteDataSource {

    Object unblockUser(
            String email,
            Continuation<? super Unit> cont
    );

    Object unlinkUser(int userId, Continuation<? super UnlinkUserResponse> cont);

    /**
     * The two patchUser overloads differ in id type and body. One takes an int id with
     * BasicUserPersonRequest, the other a long id with UpdateBasicUserPersonRequest, and the
     * argument types pick one at compile time.
     */
    Object patchUser(
            int memberId,
            BasicUserPersonRequest body,
            Continuation<? super BasicUserPerson> cont
    );

    Object patchUser(
            long memberId,
            UpdateBasicUserPersonRequest body,
            Continuation<? super BasicUserPerson> cont
    );

    Object validateToken(
            ValidateTokenRequest body,
            Continuation<? super BasicUserPerson> cont
    );

    Object changeEmail(
            ChangeEmailRequest body,
            Continuation<? super Unit> cont
    );

    Object updateUserStatus(
            int userId,
            boolean isActive,
            Continuation<? super Unit> cont
    );

    Object patchUserBasicInfo(
            int userId,
            BasicUserPersonBasicInfoRequest body,
            Continuation<? super BasicUserPerson> cont
    );
}
