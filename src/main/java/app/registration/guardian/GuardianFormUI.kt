/*
 * Groups the kid, the guardian and the selected country for the guardian form; every property has
 * a default, so an empty instance can be built.
 */
package app.registration.guardian

import br.com.velrerix.domain.model.kids.Guardian
import br.com.velrerix.domain.model.kids.Kid
import br.com.velrerix.presentation.base.compose.widgets.country_code_picker.Country
import br.com.velrerix.presentation.base.compose.widgets.country_code_picker.CountryCodes

data class GuardianFormUI(
    val kid: Kid? = null,
    val guardian: Guardian? = null,
    val country: Country = CountryCodes.defaultCountry(),
)
