package app.api;

import kotlin.coroutines.Continuation;
import model.Contestation;

import java.util.HashMap;

public interface MemberProfileRepository {

    Object getMemberProfile(String str, Continuation continuation);

    Object postContestation(Contestation contestation, Continuation continuation);

    /**
     * Takes a concrete HashMap, not a Map, so callers must pass that type.
     */
    Object updateMemberProfile(String str, HashMap hashMap, Continuation continuation);

}
