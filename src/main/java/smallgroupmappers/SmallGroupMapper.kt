package smallgroupmappers

import app.mapper.Mapper
import br.com.velrerix.data.network.model.smallgroup.SmallGroupResponse
import br.com.velrerix.domain.model.smallgroup.SmallGroup

/** Maps a small group as the API sends it to the domain's [SmallGroup], field by field. */
class SmallGroupMapper : Mapper<SmallGroupResponse, SmallGroup> {
    override fun map(input: SmallGroupResponse): SmallGroup =
        SmallGroup(
            id = input.id,
            name = input.name,
            description = input.description,
            resourceUri = input.resourceUri,
        )
}
