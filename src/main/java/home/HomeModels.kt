package home

import br.com.velrerix.domain.model.live.LiveType
import br.com.velrerix.domain.model.smallgroup.SmallGroup

/** The unread-notification counter shown on the home screen. */
data class HomeNotification(val totalUnread: Int)

/** A live transmission running now. */
data class HomeLive(val name: String, val url: String, val type: LiveType)

/** A home banner: an image, or a video when isVideo, opening url when tapped. */
data class HomeBanner(val name: String, val imageUrl: String, val isVideo: Boolean, val url: String?)

/** A news item of the home screen; exclusive content is only for members of its small groups. */
data class HomeNews(
    val id: Long,
    val title: String,
    val description: String,
    val imageUrl: String?,
    val url: String?,
    val mainColor: String?,
    val smallGroups: List<SmallGroup>?,
    val exclusiveContent: Boolean,
)

/** A radio station with its stream url. */
data class HomeRadio(val id: Int, val title: String?, val imageUrl: String?, val url: String?)
