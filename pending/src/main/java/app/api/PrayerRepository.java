package app.api;

import app.prayer.PrayerRequest;
import kotlin.coroutines.Continuation;

public interface PrayerRepository {

    /**
     * Suspending post; the outcome arrives via the continuation.
     */
    Object postPrayer(PrayerRequest prayerRequest, Continuation continuation);

}
