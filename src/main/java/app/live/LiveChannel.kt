/*
 * Holds one live channel as a value: its id, name, type and description, optional image and stream
 * links, an optional transmission and optional small groups.
 */
package app.live

import br.com.velrerix.domain.model.smallgroup.SmallGroup
import br.com.velrerix.domain.model.live.LiveType

data class LiveChannel(val id: Long, val name: String, val type: LiveType, val description: String, val image: String?,
                       val isLive: Boolean, val streamUrl: String?, val url: String?, val transmission: LiveTransmission?,
                       val resourceUri: String, val canShare: Boolean, val smallGroups: List<SmallGroup>?)
