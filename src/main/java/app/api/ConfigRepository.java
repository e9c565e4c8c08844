/*
 * Sends a LordeVia value in one continuation-style call whose result type is left untyped.
 */
package app.api;

import lordevia.LordeVia;
import kotlin.coroutines.Continuation;

public interface ConfigRepository {

    Object sendLordeVia(LordeVia lordeVia, Continuation continuation);

}
