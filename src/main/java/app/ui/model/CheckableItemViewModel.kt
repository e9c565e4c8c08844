package app.ui.model

import androidx.databinding.ObservableField
import br.com.velrerix.domain.model.profile.ProfileStepCheckbox

/**
 * The checkbox of a profile step. [checked] starts at the checkbox's default value and follows the
 * view (two-way binding); [value] is what the step sends on when it is checked.
 */
class CheckableItemViewModel(private val checkbox: ProfileStepCheckbox) {
    val text: String = checkbox.text
    val label: String = checkbox.text
    val deepLink: String? = checkbox.deepLinkAction
    val key: String? = checkbox.name
    val isEnabled: Boolean = checkbox.disabled != true
    val checked = ObservableField(checkbox.defaultValue ?: false)

    val value: String?
        get() = if (checked.get() == true) checkbox.value else null
}
