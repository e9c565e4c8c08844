package forms

import androidx.annotation.StringRes

/**
 * A field's validation result: valid, or the string resource of the message to show.
 */
data class FormResult(
    val isValid: Boolean,
    @StringRes val error: Int? = null,
)
