package networkmappers

import app.mapper.Mapper
import app.paging.Meta
import app.paging.PagedList
import br.com.velrerix.data.network.model.base.MetaResponse
import br.com.velrerix.data.network.model.base.PagedListResponse

/**
 * Maps one page of a list response: its metadata and its items.
 */
class PagedListMapper<I, O>(
    private val metaMapper: Mapper<MetaResponse, Meta>,
    private val listMapper: Mapper<List<I>?, List<O>>,
) : Mapper<PagedListResponse<I>, PagedList<O>> {
    override fun map(input: PagedListResponse<I>): PagedList<O> =
        PagedList(meta = metaMapper.map(input.meta), items = listMapper.map(input.objects))
}
