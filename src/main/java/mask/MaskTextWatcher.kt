package mask

import android.text.Editable
import android.text.TextWatcher
import android.widget.EditText
import app.ui.TextTemplates

/**
 * Keeps the field's text in the mask's shape while the user types: each '#' of the mask takes the
 * next letter or digit typed, the other characters are put in between ("###.###.###-##" turns
 * "12345678909" into "123.456.789-09"). Extra characters beyond the mask are dropped.
 */
class MaskTextWatcher(private val mask: String, private val editText: EditText) : TextWatcher {

    private var updating = false

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) = Unit

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) = Unit

    override fun afterTextChanged(s: Editable?) {
        if (updating || s == null) return
        val masked = format(s.toString())
        if (masked == s.toString()) return
        updating = true
        editText.setText(masked)
        editText.setSelection(masked.length)
        updating = false
    }

    /** The value in the mask's shape. */
    fun format(value: String): String =
        TextTemplates.fillPlaceholders(mask, value.filter { it.isLetterOrDigit() })
}
