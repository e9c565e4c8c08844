package app.api;

import kotlin.coroutines.Continuation;

public interface HomeRepository {

    /**
     * Get the home items
     */
    Object retrieveHomeStarter(Continuation continuation);

    /**
     * Suspending fetch of the pro home with its latest preaches, resumed through the continuation.
     */
    Object retrieveHomePro(int totalLatestPreaches, Continuation continuation);
}
