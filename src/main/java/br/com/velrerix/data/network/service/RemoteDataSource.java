/*
 * Forwards a kids checkout listing to KidsService, taking the status from a bit mask when the
 * caller leaves it to its default.
 */
package br.com.velrerix.data.network.service;

import kotlin.coroutines.Continuation;

public abstract class RemoteDataSource {

    // Calls KidsService.getKidsCheckoutList, using "active" as the status when bit 8 of the mask is set
    public static Object getKidsCheckoutList(
            KidsService service,
            Integer limit,
            Integer offset,
            String filterName,
            String status,
            String orderBy,
            Continuation continuation,
            int mask,
            Object superCall
    ) {
        // A non-null superCall is refused, so callers must pass null.
        if (superCall != null) {
            throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: getKidsCheckoutList");
        }
        // Only mask bit value 8 matters: mask 8 sends "active" whatever status holds, while mask 4
        // sends the given status.
        return service.getKidsCheckoutList(
                limit,
                offset,
                filterName,
                (mask & 8) != 0 ? "active" : status,
                orderBy,
                continuation
        );
    }
}
