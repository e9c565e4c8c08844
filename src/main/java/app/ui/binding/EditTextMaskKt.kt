/*
 * Adds a postal-code input mask to an EditText only when the flag is true.
 */
@file:JvmName("EditTextMaskKt")

package app.ui.binding

import android.widget.EditText
import mask.MaskTextWatcher

fun setPostalCodeMask(editText: EditText, mask: Boolean) {
    // false adds nothing and does not remove a watcher attached earlier; each true call adds
    // another watcher.
    if (mask) {
        editText.addTextChangedListener(MaskTextWatcher("#####-###", editText))
    }
}
