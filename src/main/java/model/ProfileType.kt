/*
 * Holds one profile type option with its group, order and selection state.
 */
package model

class ProfileType(
    val group: String,
    val order: Int,
    val selected: Boolean,
    val label: String,
    val name: String,
    val resource_uri: String
)
