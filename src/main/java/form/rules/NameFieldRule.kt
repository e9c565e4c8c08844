/*
 * Field rule for a full name. validate returns the mandatory-field message when the value is
 * empty, the invalid-name message when DocumentValidator.isValidFullName fails, and null
 * otherwise; createWatcher returns null, so no mask is applied.
 */
package form.rules

import android.text.InputType
import android.widget.EditText
import br.com.velrerix.comuvidaplena.R
import analytics.DocumentValidator
import mask.MaskTextWatcher

/**
 * Nome completo: obrigatório e validado como nome.
 * Usa capitalização por palavra.
 */
class NameFieldRule : FieldRule {
    override val inputType: Int = InputType.TYPE_TEXT_FLAG_CAP_WORDS

    override fun validate(value: String): Int? = when {
        value.isEmpty() -> R.string.profile_flow_errors_mandatory_field
        !DocumentValidator.isValidFullName(value) -> R.string.profile_flow_errors_invalid_name
        else -> null
    }

    override fun createWatcher(editText: EditText): MaskTextWatcher? = null
}
