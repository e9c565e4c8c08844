/*
 * Formats an EditText as money while the user types. Each change is parsed into Money for the
 * given currency and written back as formatted text, with the cursor placed after the last digit.
 * currentValue keeps the last text written, so the watcher can recognise its own edit.
 */
package app.ui2

import android.text.Editable
import android.text.TextWatcher
import android.widget.EditText
import br.com.velrerix.domain.model.currency.Currency
import br.com.velrerix.domain.model.currency.Money

class MoneyTextWatcher constructor(
    var currentValue: String = "",
    val editText: EditText,
    private val currency: Currency,
    private val maxLength: Int? = null,
    private val allowEmpty: Boolean = true
) : TextWatcher {

    override fun afterTextChanged(s: Editable?) = Unit

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) = Unit

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
        // Blank input, text equal to the last written value, or text longer than maxLength leaves
        // the field untouched.
        if (s == null || s.isBlank() || currentValue == s || maxLength != null && s.length > maxLength) return
        // The listener is detached around setText and added back afterwards, so the rewrite does
        // not fire onTextChanged again.
        editText.removeTextChangedListener(this)

        val value = Money.parseUserInput(s.toString(), currency)

        // With allowEmpty set, a zero amount clears the field instead of showing a formatted zero.
        if (allowEmpty && value.isZero()) {
            currentValue = ""
            editText.setText(currentValue)
        } else {
            currentValue = value.toString()
            editText.setText(currentValue)
            editText.setSelection(findCursorPosition(currentValue))
        }
        editText.addTextChangedListener(this)
    }

    private fun findCursorPosition(input: String): Int {

        // Scans from the end for the last character that Money.digitsOnly keeps and returns the
        // index just past it. For example, "12.50 kr" gives 5.
        for ((i, _) in input.withIndex().reversed()) {
            val numbers = Money.digitsOnly(input[i].toString())

            if (numbers.isNotEmpty()) {
                return i + 1
            }
        }

        return input.length
    }
}
