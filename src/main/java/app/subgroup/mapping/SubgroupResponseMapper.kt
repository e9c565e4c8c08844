/*
 * Converts a network subgroup into the app's Subgroup. Missing name, app id, group and OneSignal
 * app id become empty strings.
 */
package app.subgroup.mapping

import app.group.Subgroup
import app.mapper.Mapper
import br.com.velrerix.data.network.model.subgroup.SubgroupResponse

class SubgroupResponseMapper : Mapper<SubgroupResponse, Subgroup> {
    override fun map(input: SubgroupResponse): Subgroup {
        // A missing tertiary group count defaults to 1. The bonus URL, visitors group, master
        // church group and resource URI pass through unchanged and may stay null.
        return Subgroup(
            id = input.id,
            name = input.name ?: "",
            appId = input.appId ?: "",
            group = input.group ?: "",
            bonusUrl = input.bonusUrl,
            visitorsGroup = input.visitorsGroup,
            masterChurchGroup = input.masterChurchGroup,
            totalTertiaryGroups = input.totalTertiaryGroups ?: 1,
            resourceUri = input.resourceUri,
            onesignalAppId = input.onesignalAppId ?: ""
        )
    }
}
