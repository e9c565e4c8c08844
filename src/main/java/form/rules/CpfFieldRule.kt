/*
 * Field rule for a CPF typed as digits. validate gives the mandatory-field message for empty
 * input, the invalid-CPF message when DocumentValidator rejects the value, and null otherwise.
 */
package form.rules

import android.text.InputType
import android.widget.EditText
import br.com.velrerix.comuvidaplena.R
import analytics.DocumentValidator
import mask.MaskTextWatcher

/** Formata CPF como ###.###.###-##. Define o inputType numérico. */
class CpfFieldRule : FieldRule {
    override val inputType: Int = InputType.TYPE_CLASS_NUMBER

    override fun validate(value: String): Int? = when {
        value.isEmpty() -> R.string.profile_flow_errors_mandatory_field
        !DocumentValidator.isValidCpf(value) -> R.string.profile_flow_errors_invalid_cpf
        else -> null
    }

    override fun createWatcher(editText: EditText): MaskTextWatcher = MaskTextWatcher("###.###.###-##", editText)

    /**
     * Removes the mask characters, so "111.222.333-44" becomes "11122233344".
     */
    override fun unmask(value: String): String = value.replace("-", "").replace(".", "")
}
