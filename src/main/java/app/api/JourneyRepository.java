package app.api;

import kotlinx.coroutines.flow.Flow;

/**
 * Values arrive only as the returned Flow is collected.
 */
public interface JourneyRepository {

    /**
     * Get the journey.
     */
    Flow getJourney();
}
