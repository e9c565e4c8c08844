package wellelix.mapper

import app.mapper.Mapper
import br.com.velrerix.data.network.model.wellelix.WelleLixSearchResponse
import br.com.velrerix.models.Group

/** A church of the tertiary-group search as [app.api.GroupRepository] pages it: a [Group]. */
class TertiaryGroupSearchMapper : Mapper<WelleLixSearchResponse, Group> {
    override fun map(input: WelleLixSearchResponse): Group =
        Group(
            id = input.id.toInt(),
            name = input.name,
            resourceUri = input.resourceURI,
            isActive = input.isActive,
        )
}
