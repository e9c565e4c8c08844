/*
 * Immutable value holder for a name, birthday, contact details and transmission.
 */
package lordevia

import app.date.BirthdayDate

data class LordeVia(
    val name: String,
    val birthday: BirthdayDate,
    val cellphone: String,
    val hasWhatsapp: Boolean,
    val email: String,
    val transmission: String
)
