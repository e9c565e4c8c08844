package groups

import app.api.SmallGroupRepository
import app.paging.PagedList
import br.com.velrerix.domain.model.smallgroup.SmallGroup
import br.com.velrerix.domain.model.smallgroup.SmallGroupContentOf
import kotlinx.coroutines.flow.Flow

/**
 * Lists the user's small groups that hold the given content (e.g. preach series they picked).
 */
class PreachSeriesFavorites(private val repository: SmallGroupRepository) {
    @Suppress("UNCHECKED_CAST")
    fun listSmallGroups(limit: Int, offset: Int, contentOf: SmallGroupContentOf): Flow<PagedList<SmallGroup>> =
        repository.getSmallGroups(limit, offset, contentOf) as Flow<PagedList<SmallGroup>>
}
