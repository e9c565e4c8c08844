package live

import app.api.LiveRepository
import app.paging.PagedList
import app.paging.PagingMeta
import app.live.LiveTransmission
import br.com.velrerix.common.model.Result

/**
 * Loads the page of next transmissions that follows [PagingMeta] (the first page when null).
 */
class LiveHomeDataSource(private val repository: LiveRepository) {
    @Suppress("UNCHECKED_CAST")
    suspend fun execute(pagingMeta: PagingMeta?): Result<PagedList<LiveTransmission>> =
        repository.getLiveTransmissions(pagingMeta) as Result<PagedList<LiveTransmission>>
}
