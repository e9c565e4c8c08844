package app.api;

import kotlin.coroutines.Continuation;

public interface GroupRepository {

    /**
     * Suspending lookup; the result is delivered through the continuation.
     */
    Object getGroups(String str, int i, long j, Continuation continuation);

}
