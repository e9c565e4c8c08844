/*
 * Holds a Stripe API version string with optional beta codes and renders them as one
 * semicolon-joined value, with the version first.
 */
package app.stripe

data class ApiVersion(
    val version: String,
    val betaCodes: Set<String> = emptySet()
) {
    /**
     * Uses the same version string as DEFAULT.
     */
    constructor(betas: Set<String>) : this("2020-03-02", betas)

    fun toJoinedString(): String {
        return listOf(version).plus(betaCodes).joinToString(";")
    }

    companion object {
        /**
         * The default version of Stripe's API.
         */
        val DEFAULT = ApiVersion(
            version = "2020-03-02"
        )
    }
}
