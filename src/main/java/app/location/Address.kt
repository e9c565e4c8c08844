/*
 * Holds a postal address as plain non-null strings, with URI fields beside city, state and
 * country.
 */
package app.location

data class Address(
    val address: String,
    val city: String,
    val cityUri: String,
    val country: String,
    val countryUri: String,
    val neighborhood: String,
    val state: String,
    val stateUri: String,
    val uf: String,
    val zipCode: String
)
