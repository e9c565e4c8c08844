/*
 * Field rule for an email address. Empty input maps to the mandatory-field message, a value
 * DocumentValidator rejects maps to the invalid-email message, and a valid one maps to null; no
 * mask watcher is attached.
 */
package form.rules

import android.text.InputType
import android.widget.EditText
import br.com.velrerix.comuvidaplena.R
import analytics.DocumentValidator
import mask.MaskTextWatcher

/** Campo obrigatório cujo conteúdo deve ser um e-mail válido. */
class EmailFieldRule : FieldRule {
    override val inputType: Int = InputType.TYPE_TEXT_VARIATION_EMAIL_ADDRESS

    override fun validate(value: String): Int? = when {
        value.isEmpty() -> R.string.profile_flow_errors_mandatory_field
        !DocumentValidator.isValidEmail(value) -> R.string.profile_flow_errors_invalid_email
        else -> null
    }

    override fun createWatcher(editText: EditText): MaskTextWatcher? = null
}
