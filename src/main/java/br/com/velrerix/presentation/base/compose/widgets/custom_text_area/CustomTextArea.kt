/*
 * Shows a multi-line text input on a rounded, surface-colored background, with an optional bold
 * heading above it. The field is controlled: it displays only the value passed in and reports
 * edits through onValueChanged, so the caller must store the accepted text and pass it back or
 * typing will not appear. Edits longer than maxCharacters never reach the caller.
 */
package br.com.velrerix.presentation.base.compose.widgets.custom_text_area

import androidx.compose.foundation.background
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
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.unit.dp

/**
 * isError only changes the field's styling and shows no message, so callers that need error text
 * must draw it themselves.
 */
@Composable
fun TextArea(
    modifier: Modifier = Modifier,
    title: String? = null,
    placeholder: String,
    value: String,
    maxLines: Int,
    maxCharacters: Int,
    onValueChanged: (String) -> Unit,
    isMandatory: Boolean = false,
    isError: Boolean = false
) {
    Column(
        modifier = modifier
            .background(MaterialTheme.colors.surface, MaterialTheme.shapes.medium)
            .padding(8.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // With a null title no heading row is drawn, so isMandatory then has no visible effect.
        title?.let {
            Row(
                verticalAlignment = Alignment.Top,
                horizontalArrangement = Arrangement.Start
            ) {
                Text(text = title, fontWeight = FontWeight.Bold)
                if (isMandatory) {
                    Text(text = " *", color = MaterialTheme.colors.secondary)
                }
            }
        }

        OutlinedTextField(
            value = value,
            onValueChange = { newText ->
                if (newText.length <= maxCharacters) {
                    onValueChanged(newText)
                }
            },
            modifier = Modifier
                .fillMaxWidth()
                .height(96.dp),
            placeholder = { Text(text = placeholder) },
            isError = isError,
            keyboardOptions = KeyboardOptions(
                keyboardType = KeyboardType.Text,
                imeAction = ImeAction.Next
            ),
            singleLine = false,
            maxLines = maxLines,
            colors = TextFieldDefaults.outlinedTextFieldColors(
                backgroundColor = MaterialTheme.colors.surface,
                cursorColor = MaterialTheme.colors.secondary,
                focusedBorderColor = MaterialTheme.colors.secondary,
                focusedLabelColor = MaterialTheme.colors.secondary
            )
        )
    }
}
