package app.api;

import app.state.FlagState;
import app.state.ItemState;
import java.time.LocalDateTime;
import kotlinx.coroutines.flow.Flow;

/**
 * The feeling changes and the observation return Flows that callers must collect.
 */
public interface FeelingRepository {

    /**
     * Post a new feeling
     */
    Flow<ItemState> postFeeling(ItemState feeling);

    /**
     * Update a posted feeling
     */
    Flow<ItemState> patchFeeling(ItemState feeling);

    /**
     * The latest feeling and whether one may be sent now
     */
    Flow<FlagState> getFeeling();

    /**
     * Gets the date of the last update
     */
    LocalDateTime getLastUpdate();

    /**
     * Gets the number of feelings
     */
    int getFeelingCount();

    void incrementFeelingCount();

    /**
     * Returns void with no continuation, so it finishes before returning.
     */
    void clear();
}
