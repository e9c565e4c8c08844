/*
 * Turns a prayer request response into an ActionModel, copying description, request type and the
 * WhatsApp flag field by field with no defaults applied.
 */
package app.prayer.mapper

import app.mapper.Mapper
import br.com.velrerix.data.network.model.prayer_request.PrayerRequestResponse
import prayer.ActionModel

class PrayerRequestResponseMapper : Mapper<PrayerRequestResponse, ActionModel> {
    override fun map(input: PrayerRequestResponse): ActionModel {
        return ActionModel(
            description = input.description,
            requestType = input.requestType,
            hasWhatsapp = input.hasWhatsapp
        )
    }
}
