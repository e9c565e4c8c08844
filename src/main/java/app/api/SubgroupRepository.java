package app.api;

import kotlin.coroutines.Continuation;

public interface SubgroupRepository {

    /**
     * Kotlin suspend signature: the result comes back through the continuation.
     */
    Object getSubgroup(String str, Continuation continuation);

}
