/*
 * Holds a list of reaction summaries together with a transmission that may be null.
 */
package app.live

data class LiveReactionSummaryPage(val objects: List<LiveReactionSummary>, val newTransmission: LiveTransmission?)
