/*
 * Counts reactions under one name; total is a var, so an existing summary can change in place.
 */
package app.live

data class LiveReactionSummary(val name: String, var total: Int)
