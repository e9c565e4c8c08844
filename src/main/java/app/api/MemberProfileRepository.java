/*
 * Reads and patches a member profile addressed by its resource URI string, and sends
 * contestations. All calls are continuation-style and answer with Results.
 */
package app.api;

import br.com.velrerix.common.model.Result;
import br.com.velrerix.domain.model.member_profile.MemberProfile;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import model.Contestation;

import java.util.HashMap;

public interface MemberProfileRepository {

    Object getMemberProfile(String memberResourceUri, Continuation<? super Result<MemberProfile>> continuation);

    Object sendContestation(Contestation contestation, Continuation<? super Result<Contestation>> continuation);

    /**
     * args is a String-to-Object map sent as the patch; success carries Unit.
     */
    Object patchMemberProfile(String memberResourceUri, HashMap<String, Object> args, Continuation<? super Result<Unit>> continuation);

}
