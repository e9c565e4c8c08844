/*
 * Converts a network live response into a HomeLive, with empty-string defaults for name and url.
 */
package app.home.mapper

import app.mapper.Mapper
import br.com.velrerix.data.network.model.home.HomeLiveResponse
import br.com.velrerix.domain.model.live.LiveType
import home.HomeLive
import java.util.Locale

class HomeLiveMapper : Mapper<HomeLiveResponse, HomeLive> {
    override fun map(input: HomeLiveResponse): HomeLive =
        with(input) {
            HomeLive(
                name = name.orEmpty(),
                url = url.orEmpty(),
                type = if (type.isNullOrBlank()) {
                    LiveType.UNKNOWN
                } else {
                    // Upper-casing with Locale.ROOT matches the type case-insensitively regardless
                    // of device language; text matching no constant makes valueOf throw.
                    LiveType.valueOf(type.uppercase(Locale.ROOT))
                },
            )
        }
}
