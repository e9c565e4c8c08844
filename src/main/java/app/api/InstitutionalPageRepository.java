package app.api;

import kotlin.coroutines.Continuation;

public interface InstitutionalPageRepository {

    /**
     * Suspending fetch; pages are delivered through the continuation.
     */
    Object retrieveMenuPages(Continuation continuation);

}
