/*
 * Sends one prayer request through a continuation, which answers with a Boolean Result.
 */
package app.api;

import app.prayer.PrayerRequest;
import br.com.velrerix.common.model.Result;
import kotlin.coroutines.Continuation;

public interface PrayerRepository {

    Object sendRequestPrayer(PrayerRequest requestPrayer, Continuation<? super Result<Boolean>> continuation);

}
