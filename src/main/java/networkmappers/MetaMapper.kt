package networkmappers

import app.mapper.Mapper
import app.paging.Meta
import br.com.velrerix.data.network.model.base.MetaResponse

/**
 * Maps the paging metadata of a list response.
 */
class MetaMapper : Mapper<MetaResponse, Meta> {
    override fun map(input: MetaResponse): Meta =
        Meta(limit = input.limit, next = input.next, offset = input.offset, total = input.totalCount)
}
