/*
 * Holds a city whose fields may all be null, with value equality and hashing written by hand over
 * all four fields.
 */
package app.location

class City(
    val cityId: Int?,
    val name: String?,
    val resourceUri: String?,
    val state: String?
) {
    /**
     * Two cities are equal only when id, name, URI and state all match, with null matching null,
     * which keeps this consistent with hashCode.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is City) return false

        if (cityId != other.cityId) return false
        if (name != other.name) return false
        if (resourceUri != other.resourceUri) return false
        if (state != other.state) return false

        return true
    }

    override fun hashCode(): Int {
        // Kotlin's hashCode on a null Int gives 0, so a null id hashes the same way as the other
        // null fields.
        var result = cityId.hashCode()
        result = 31 * result + (name?.hashCode() ?: 0)
        result = 31 * result + (resourceUri?.hashCode() ?: 0)
        result = 31 * result + (state?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "City(id=$cityId, name=$name, resourceUri=$resourceUri, state=$state)"
    }
}
