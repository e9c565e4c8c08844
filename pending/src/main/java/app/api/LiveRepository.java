package app.api;

import app.paging.PagingMeta;
import kotlin.coroutines.Continuation;

public interface LiveRepository {

    Object getLive(Continuation continuation);

    Object getLiveHome(Continuation continuation);

    /**
     * Paging state travels in PagingMeta, and the result comes back through the continuation.
     */
    Object getLives(PagingMeta pagingMeta, Continuation continuation);

}
