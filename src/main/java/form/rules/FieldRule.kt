package form.rules

import android.widget.EditText
import mask.MaskTextWatcher

/**
 * How a form field takes its value: the keyboard it opens, the mask kept while typing, the check
 * of the value (an error text resource, or null when valid) and the value sent without the mask.
 */
interface FieldRule {
    val inputType: Int

    fun validate(value: String): Int?

    fun createWatcher(editText: EditText): MaskTextWatcher?

    fun unmask(value: String): String = value
}
