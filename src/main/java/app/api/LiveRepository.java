/*
 * Checks for a live event, loads the live home and pages through live transmissions, all
 * continuation-style. Only the check declares its result type, a Boolean Result.
 */
package app.api;

import app.paging.PagingMeta;
import br.com.velrerix.common.model.Result;
import kotlin.coroutines.Continuation;

public interface LiveRepository {

    Object getCheckLiveEvent(Continuation<? super Result<Boolean>> continuation);

    Object getLiveHome(Continuation continuation);

    Object getLiveTransmissions(PagingMeta pagingMeta, Continuation continuation);

}
