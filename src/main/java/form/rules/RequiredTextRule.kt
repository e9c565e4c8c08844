/*
 * Field rule whose only check is emptiness: any non-empty value, even one made only of spaces,
 * passes with null, and no mask watcher is created.
 */
package form.rules

import android.text.InputType
import android.widget.EditText
import br.com.velrerix.comuvidaplena.R
import mask.MaskTextWatcher

/** Campo de texto livre obrigatório. */
class RequiredTextRule : FieldRule {
    override val inputType: Int = InputType.TYPE_TEXT_FLAG_CAP_SENTENCES

    override fun validate(value: String): Int? = if (value.isEmpty()) R.string.profile_flow_errors_mandatory_field else null

    override fun createWatcher(editText: EditText): MaskTextWatcher? = null
}
