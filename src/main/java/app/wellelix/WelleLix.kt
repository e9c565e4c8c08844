/*
 * Full WelleLix record with address, contact details, plan and enabled flag; logo, currency, both
 * phones and email may be null.
 */
package app.wellelix

data class WelleLix(
    val id: Long,
    val name: String,
    val logo: String?,
    val addressFull: String,
    val currency: String?,
    val plan: Plan,
    val phone: String?,
    val phone2: String?,
    val email: String?,
    val isEnabled: Boolean,
    val resourceUri: String,
)
