/*
 * Field rule for a postal code typed as digits. validate returns a string resource id for the
 * first check that fails, or null when the value passes, and the watcher applies the mask.
 */
package form.rules

import android.text.InputType
import android.widget.EditText
import br.com.velrerix.comuvidaplena.R
import analytics.DocumentValidator
import mask.MaskTextWatcher

/** Formata CEP como #####-###. */
class CepFieldRule : FieldRule {
    override val inputType: Int = InputType.TYPE_CLASS_NUMBER

    override fun validate(value: String): Int? = when {
        value.isEmpty() -> R.string.profile_flow_errors_mandatory_field
        !DocumentValidator.isValidRg(value) -> R.string.profile_flow_errors_invalid_cep
        else -> null
    }

    override fun createWatcher(editText: EditText): MaskTextWatcher = MaskTextWatcher("#####-###", editText)
}
