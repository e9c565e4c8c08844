package app.api;

import app.lordevia.LordeViaForm;
import kotlin.coroutines.Continuation;

public interface ConfigRepository {

    /**
     * Suspending post of the form; the outcome arrives via the continuation.
     */
    Object sendLordeVia(LordeViaForm lordeVia, Continuation continuation);

}
