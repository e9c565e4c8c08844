/*
 * Holds a contestation by a member; date and source are optional.
 */
package model

data class Contestation(
    val member: String,
    val observation: String,
    val date: String? = null,
    val source: String? = null
)
