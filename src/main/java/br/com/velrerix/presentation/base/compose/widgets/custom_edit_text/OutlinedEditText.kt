/*
 * Renders a single-line outlined text input with an optional bold title row, a mandatory asterisk,
 * a live character counter and an error caption beneath. The caller owns the text: value comes in
 * and each accepted edit goes back through onValueChange, so the field shows only what the caller
 * stores. When count is given, the composable drops edits that would make the text longer than
 * count. A null visualTransformation falls back to no transformation, and a null keyboardType
 * falls back to a plain text keyboard.
 */
package br.com.velrerix.presentation.base.compose.widgets.custom_edit_text

import androidx.annotation.StringRes
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material.MaterialTheme
import androidx.compose.material.OutlinedTextField
import androidx.compose.material.Text
import androidx.compose.material.TextFieldDefaults
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.input.VisualTransformation
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

/**
 * count does two jobs: it caps accepted input length and serves as the counter's denominator.
 * showCount only decides whether the counter is displayed.
 */
@Composable
fun OutlinedEditText(
    modifier: Modifier = Modifier,
    title: String? = null,
    label: String,
    inputHeight: Dp = 60.dp,
    titleFontSize: TextUnit = 16.sp,
    inputFontSize: TextUnit = 14.sp,
    countFontSize: TextUnit = 14.sp,
    count: Int? = null,
    value: String,
    onValueChange: (String) -> Unit,
    isMandatory: Boolean = false,
    visualTransformation: VisualTransformation? = null,
    keyboardType: KeyboardType? = null,
    isError: Boolean = false,
    leadingIcon: @Composable (() -> Unit)? = null,
    trailingIcon: @Composable (() -> Unit)? = null,
    showCount: Boolean = false,
    @StringRes errorMessageResource: Int? = null
) {
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // The whole header depends on title, so a null title also hides the asterisk and the
        // counter, even when isMandatory or showCount is true.
        if (title != null) {
            Row(
                modifier = Modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.SpaceBetween
            ) {
                // The inner Row keeps the title and asterisk together on the left, while the outer
                // SpaceBetween pushes the counter to the right edge.
                Row {
                    Text(
                        text = title,
                        fontSize = titleFontSize,
                        fontWeight = FontWeight.Bold
                    )
                    if (isMandatory) {
                        Text(
                            text = " *",
                            color = MaterialTheme.colors.onSurface
                        )
                    }
                }

                // The counter uses the raw value length, not the visually transformed text; for
                // example, value "abc" with count 10 shows "3/10".
                if (count != null && showCount) {
                    Text(
                        text = "${value.length}/$count",
                        color = MaterialTheme.colors.onSurface,
                        fontSize = countFontSize
                    )
                }
            }
        }

        OutlinedTextField(
            value = value,
            onValueChange = { newText ->
                if (count != null) {
                    // Over-long edits are rejected whole rather than truncated: with count 10 and
                    // an 8-character value, pasting 4 characters produces 12, so onValueChange is
                    // not called and the text stays as it was.
                    if (newText.length <= count) {
                        onValueChange(newText)
                    }
                } else {
                    // Without a count, every edit is passed through unchanged.
                    onValueChange(newText)
                }
            },
            modifier = Modifier
                .fillMaxWidth()
                .height(inputHeight)
                .padding(0.dp),
            textStyle = TextStyle(fontSize = inputFontSize),
            label = {
                Text(text = label)
            },
            leadingIcon = leadingIcon,
            trailingIcon = trailingIcon,
            isError = isError,
            visualTransformation = visualTransformation ?: VisualTransformation.None,
            keyboardOptions = KeyboardOptions(
                keyboardType = keyboardType ?: KeyboardType.Text,
                imeAction = ImeAction.Default
            ),
            singleLine = true,
            shape = MaterialTheme.shapes.small,
            colors = TextFieldDefaults.outlinedTextFieldColors(
                cursorColor = MaterialTheme.colors.onSurface,
                focusedBorderColor = MaterialTheme.colors.onSurface,
                focusedLabelColor = MaterialTheme.colors.onSurface
            )
        )
        // The caption appears whenever a resource id is supplied, regardless of isError; the red
        // border follows isError alone, so the two states can differ.
        if (errorMessageResource != null) {
            Text(
                text = stringResource(errorMessageResource),
                color = MaterialTheme.colors.error,
                style = MaterialTheme.typography.caption
            )
        }
    }
}
