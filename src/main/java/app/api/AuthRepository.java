package app.api;

import kotlin.coroutines.Continuation;

import java.util.List;

public interface AuthRepository {

    /**
     * Both calls take a long version and suspend through the continuation.
     */
    Object getAuth(long version, Continuation continuation);

    Object updatePermissions(long version, List list, Continuation continuation);

}
