package groupmapper

import app.mapper.Mapper
import br.com.velrerix.models.Group
import br.com.velrerix.presentation.wellelix.WelleLixSearchUI

/**
 * A church (tertiary group) as the church picker lists it. The group answer carries no address, so
 * the row shows none.
 */
class TertiaryGroupUiMapper : Mapper<Group, WelleLixSearchUI> {
    override fun map(t: Group): WelleLixSearchUI =
        WelleLixSearchUI(
            id = t.id.toLong(),
            name = t.name,
            address = "",
            isActive = t.isActive,
            resourceURI = t.resourceUri
        )
}
