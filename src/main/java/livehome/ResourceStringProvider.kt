package livehome

import android.content.res.Resources
import app.live.LiveTransmission
import app.mapper.Mapper
import br.com.velrerix.comuvidaplena.R
import br.com.velrerix.presentation.live.home.LiveTransmissionUI
import java.text.SimpleDateFormat
import java.util.Locale

/**
 * Maps a transmission to its row on the live screens: day and month of the start, and a subtitle
 * with its hours (or "live now" while it is on), worded from the app's resources.
 */
class ResourceStringProvider(private val resources: Resources) : Mapper<LiveTransmission, LiveTransmissionUI> {

    override fun map(transmission: LiveTransmission): LiveTransmissionUI {
        val locale = Locale("pt", "BR")
        val hour = SimpleDateFormat("HH:mm", locale)
        val subtitle = if (transmission.isLive) {
            resources.getString(R.string.live_transmission_live_now)
        } else {
            resources.getString(
                R.string.live_transmission_schedule,
                hour.format(transmission.start.time),
                hour.format(transmission.end.time)
            )
        }
        return LiveTransmissionUI(
            id = transmission.id,
            title = transmission.name,
            subtitle = subtitle,
            description = transmission.description,
            day = SimpleDateFormat("dd", locale).format(transmission.start.time),
            month = SimpleDateFormat("MMM", locale).format(transmission.start.time).uppercase(locale),
            smallGroups = transmission.smallGroups
        )
    }
}
