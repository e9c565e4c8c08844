/*
 * Provides the journey trails as a Flow of a BaseLightList, with no parameters to filter them.
 */
package app.api;

import br.com.velrerix.domain.model.base.BaseLightList;
import br.com.velrerix.domain.model.journey.JourneyTrail;
import kotlinx.coroutines.flow.Flow;

public interface JourneyRepository {

    /**
     * Get the journey.
     */
    Flow<BaseLightList<JourneyTrail>> getJourneyTrail();
}
