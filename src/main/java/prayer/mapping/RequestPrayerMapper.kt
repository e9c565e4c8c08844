/*
 * Maps a prayer input to the network request by passing its basicUser, description, requestType
 * and hasWhatsapp, in that order, to the request constructor.
 */
package prayer.mapping

import app.mapper.Mapper
import br.com.velrerix.data.network.model.requestprayer.RequestPrayerRequest
import app.prayer.PrayerRequest as PrayerInput

internal class RequestPrayerMapper : Mapper<PrayerInput, RequestPrayerRequest> {
    override fun map(input: PrayerInput): RequestPrayerRequest = toRequest(input)

    private fun toRequest(input: PrayerInput): RequestPrayerRequest = RequestPrayerRequest(
        input.basicUser,
        input.description,
        input.requestType,
        input.hasWhatsapp
    )
}
