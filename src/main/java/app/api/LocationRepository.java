package app.api;

import kotlin.coroutines.Continuation;

public interface LocationRepository {

    /**
     * Suspending lookups; results are delivered through the continuation.
     */
    Object getCities(String str, Continuation continuation);

    Object getCountryList(int i, int i2, Continuation continuation);

    Object getStateList(int i, int i2, Continuation continuation);

}
