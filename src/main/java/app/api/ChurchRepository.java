/*
 * Supplies church data as untyped Flows: the default church, or one chosen by a long id.
 */
package app.api;

import kotlinx.coroutines.flow.Flow;

public interface ChurchRepository {

    Flow getChurch();

    Flow getChurchById(long j);

}
