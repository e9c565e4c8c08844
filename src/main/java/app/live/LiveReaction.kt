/*
 * Records one named reaction, its time and the id of its transmission.
 */
package app.live

import java.util.Date

data class LiveReaction(val name: String, val date: Date, val transmissionId: Long)
