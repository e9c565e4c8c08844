/*
 * Holds a state's id, name, resource URI and slug, all of them non-null.
 */
package app.location

class State(
    val stateId: Int,
    val name: String,
    val resourceUri: String,
    val slug: String
)
