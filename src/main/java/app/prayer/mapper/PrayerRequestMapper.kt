/*
 * Turns an ActionModel into the network request for a prayer request. A null description or
 * request type becomes an empty string, and hasWhatsapp is copied as is.
 */
package app.prayer.mapper

import app.mapper.Mapper
import br.com.velrerix.data.network.model.prayer_request.PrayerRequestRequest
import prayer.ActionModel

class PrayerRequestMapper : Mapper<ActionModel, PrayerRequestRequest> {
    override fun map(input: ActionModel): PrayerRequestRequest {
        return PrayerRequestRequest(
            description = input.description ?: "",
            requestType = input.requestType ?: "",
            hasWhatsapp = input.hasWhatsapp
        )
    }
}
