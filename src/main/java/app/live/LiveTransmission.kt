/*
 * Describes one transmission: its start and end as Calendar values, whether it is live, an
 * optional live URL and optional small groups.
 */
package app.live

import br.com.velrerix.domain.model.smallgroup.SmallGroup
import java.util.Calendar

data class LiveTransmission(val id: Long, val name: String, val description: String, val start: Calendar,
                            val end: Calendar, val isLive: Boolean, val urlLive: String?, val smallGroups: List<SmallGroup>?)
