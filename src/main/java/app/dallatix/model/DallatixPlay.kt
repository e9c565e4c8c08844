package app.dallatix.model

import br.com.velrerix.domain.model.dallatix.DallatixPlayMedia

/**
 * Playback state for a dallatix, holding the total and current time together with the media type.
 */
data class DallatixPlay(
    val totalTime: Int,
    val currentTime: Int,
    val mediaType: DallatixPlayMedia,
)
