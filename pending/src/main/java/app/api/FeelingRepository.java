package app.api;

import app.state.ItemState;
import j$.time.LocalDateTime;
import kotlinx.coroutines.flow.Flow;

/**
 * The feeling changes and the observation return Flows that callers must collect.
 */
public interface FeelingRepository {

    /**
     * Add feeling to item
     */
    Flow addFeeling(ItemState item);

    /**
     * Remove feeling from item
     */
    Flow removeFeeling(ItemState item);

    /**
     * Observe the feelings
     */
    Flow observeFeelings();

    /**
     * Gets the date of the last update
     */
    LocalDateTime getLastUpdate();

    /**
     * Gets the number of feelings
     */
    int getCount();

    /**
     * Returns void with no continuation, so it finishes before returning.
     */
    void clear();
}
