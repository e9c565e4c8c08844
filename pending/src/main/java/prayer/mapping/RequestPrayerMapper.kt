package prayer.mapping

import app.mapper.Mapper
import br.com.velrerix.data.network.model.requestprayer.RequestPrayerRequest
import prayer.PrayerInput

internal class RequestPrayerMapper : Mapper {
    /**
     * The cast throws ClassCastException when input is not a PrayerInput.
     */
    override fun map(input: Any): Any = toRequest(input as PrayerInput)

    /**
     * Copies the four PrayerInput fields in order into the request's constructor arguments.
     */
    private fun toRequest(input: PrayerInput): RequestPrayerRequest = RequestPrayerRequest(
        input.first,
        input.second,
        input.third,
        input.fourth
    )
}
