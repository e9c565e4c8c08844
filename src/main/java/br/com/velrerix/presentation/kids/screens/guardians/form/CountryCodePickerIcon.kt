/*
 * Wraps the hbb20 CountryCodePicker view as a callable composable for the guardian form. The
 * picker is set up once with the flag and name code hidden and with preferred countries from
 * CountryCodes. Each user pick goes to the view model as a Country, and the displayed country is
 * pushed back from guardianFormUI.
 */
package br.com.velrerix.presentation.kids.screens.guardians.form

import androidx.compose.runtime.Composable
import androidx.compose.ui.viewinterop.AndroidView
import br.com.velrerix.presentation.base.compose.widgets.country_code_picker.Country
import br.com.velrerix.presentation.base.compose.widgets.country_code_picker.CountryCodes
import com.hbb20.CountryCodePicker
import app.registration.guardian.GuardianFormUI

class CountryCodePickerIcon(
    private val viewModel: KidsGuardiansFormViewModel,
    private val guardianFormUI: GuardianFormUI
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        // factory builds the picker only once, while update runs after that and on each
        // recomposition, so the shown country follows guardianFormUI.country.code.
        AndroidView(
            factory = { context ->
                CountryCodePicker(context).apply {
                    showFlag(false)
                    showNameCode(false)
                    setCountryPreference(CountryCodes.countryPreference())
                    setOnCountryChangeListener {
                        viewModel.onCountrySelected(
                            Country(
                                selectedCountryNameCode,
                                selectedCountryCode,
                                selectedCountryName
                            )
                        )
                    }
                }
            },
            update = { view ->
                view.setCountryForNameCode(guardianFormUI.country.code)
            }
        )
    }
}
