package app.api;

import kotlin.coroutines.Continuation;

public interface HomeRepository {

    /**
     * Get the home items
     */
    Object getHomeItems(Continuation continuation);

    /**
     * Suspending fetch of one section by id, resumed through the continuation.
     */
    Object getHomeSection(int id, Continuation continuation);
}
