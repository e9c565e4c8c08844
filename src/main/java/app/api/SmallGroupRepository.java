/*
 * Lists small groups as an untyped Flow, paged and filtered by content kind.
 */
package app.api;

import br.com.velrerix.domain.model.smallgroup.SmallGroupContentOf;
import kotlinx.coroutines.flow.Flow;

public interface SmallGroupRepository {

    Flow getSmallGroups(int limit, int offset, SmallGroupContentOf hasContentOf);

}
