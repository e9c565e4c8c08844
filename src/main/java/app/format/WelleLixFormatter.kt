/*
 * Shows the name of the welleLix on a ProfileStepChurchInitialValue, or a dash when welleLix or
 * its name is null.
 */
package app.format

import br.com.velrerix.presentation.profile.flow.custom_views.church.ProfileStepChurchInitialValue

class WelleLixFormatter(): ProfileStepFormatter {

    override fun format(value: Any): String {
        return (value as ProfileStepChurchInitialValue).welleLix?.name ?: "-"
    }
}
