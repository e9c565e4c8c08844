/*
 * Wraps a single-line Material TextField that reads and writes a caller-owned MutableState, so the
 * caller holds the text and sees each accepted edit. An optional count caps the length, and an
 * edit past it is dropped. A missing keyboard type or visual transformation falls back to text
 * input with no transformation, and the IME action is always Next.
 */
package br.com.velrerix.presentation.base.compose.widgets.custom_edit_text

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.material.TextField
import androidx.compose.material.TextFieldDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardCapitalization
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.input.VisualTransformation
import androidx.compose.ui.unit.dp

@Composable
fun EditText(
    modifier: Modifier = Modifier,
    label: String,
    placeholder: String? = null,
    count: Int? = null,
    value: MutableState<String>,
    visualTransformation: VisualTransformation? = null,
    keyboardType: KeyboardType? = null,
    isError: Boolean = false,
    leadingIcon: @Composable (() -> Unit)? = null,
    trailingIcon: @Composable (() -> Unit)? = null
) {
    // The caller's modifier is extended to fill the parent's full width, and the colors take the
    // background from the theme's secondary and the accents from primary.
    TextField(
        value = value.value,
        onValueChange = {
            if (count == null || it.length <= count) {
                // Example: with count 5 and text "abcd", typing "e" gives length 5 and is kept,
                // but a further key gives length 6, so the state stays "abcde"; a null count
                // accepts any length.
                value.value = it
            }
        },
        modifier
            .fillMaxWidth(1f),
        label = { Text(text = label) },
        placeholder = { placeholder?.let { Text(text = placeholder) } },
        leadingIcon = leadingIcon,
        trailingIcon = trailingIcon,
        isError = isError,
        visualTransformation = visualTransformation ?: VisualTransformation.None,
        keyboardOptions = KeyboardOptions(
            capitalization = KeyboardCapitalization.None,
            keyboardType = keyboardType ?: KeyboardType.Text,
            imeAction = ImeAction.Next
        ),
        singleLine = true,
        shape = RoundedCornerShape(8.dp),
        colors = TextFieldDefaults.textFieldColors(
            backgroundColor = MaterialTheme.colors.secondary,
            cursorColor = MaterialTheme.colors.primary,
            focusedIndicatorColor = MaterialTheme.colors.primary,
            focusedLabelColor = MaterialTheme.colors.primary
        ),
    )
}
