/*
 * Converts a network feeling record into the app's FeelingInfo state by copying id, timestamp,
 * type and group codes with their display labels, and the resource URI field by field; apply only
 * forwards to toEntity.
 */
package app.feeling.mapper

import app.mapper.Mapper
import app.state.FeelingInfo
import br.com.velrerix.data.network.model.feeling.FeelingRecordResponse

class FeelingRecordResponseMapper : Mapper<FeelingRecordResponse, FeelingInfo> {
    override fun apply(input: FeelingRecordResponse): FeelingInfo {
        return toEntity(input)
    }

    fun toEntity(input: FeelingRecordResponse): FeelingInfo {
        return FeelingInfo(
            id = input.id,
            datetime = input.datetime,
            feelingType = input.feelingType,
            feelingTypeDisplay = input.feelingTypeDisplay,
            feelingGroup = input.feelingGroup,
            feelingGroupDisplay = input.feelingGroupDisplay,
            resourceUri = input.resourceUri
        )
    }
}
