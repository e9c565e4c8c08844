/*
 * Draws a single Text built from up to four string parts joined in order. Each part has its own
 * color, and parts two and four can also be bold. The parts go into one annotated string, which is
 * passed to Text with the given size.
 */
package br.com.velrerix.presentation.base.compose.widgets.custom_text_style

import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.TextUnit

// boldText holds the positions (2 and/or 4) of the text parts drawn in bold
@Composable
fun CustomTextStyle(
    text1: String? = null,
    color1: Color = MaterialTheme.colors.primary,
    text2: String? = null,
    color2: Color = MaterialTheme.colors.primary,
    text3: String? = null,
    color3: Color = MaterialTheme.colors.primary,
    text4: String? = null,
    color4: Color = MaterialTheme.colors.primary,
    textSize: TextUnit = TextUnit.Unspecified,
    boldText: Set<Int> = setOf(2, 4),
) {
    // Parts are appended from 1 to 4 with no separators. For example, "Total ", "10", " items in
    // ", "cart" with the default boldText gives one line with "10" and "cart" in bold.
    val finalText = buildAnnotatedString {
        // A null text1 appends an empty string, so it adds no characters.
        withStyle(style = SpanStyle(color = color1)) { text1?.let { append(it) } ?: append("") }

        // A null text2 opens no style span. Only the numbers 2 and 4 in boldText have any effect;
        // other numbers in the set are ignored.
        text2?.let {
            withStyle(
                style = SpanStyle(color = color2, fontWeight = if (boldText.contains(2)) FontWeight.Bold else FontWeight.Normal),
            ) {
                append(AnnotatedString(text2))
            }
        } ?: append("")

        withStyle(style = SpanStyle(color = color3)) { text3?.let { append(it) } ?: append("") }

        text4?.let {
            withStyle(
                style = SpanStyle(color = color4, fontWeight = if (boldText.contains(4)) FontWeight.Bold else FontWeight.Normal),
            ) {
                append(AnnotatedString(text4))
            }
        } ?: append("")
    }

    // With TextUnit.Unspecified, Text falls back to its default font size.
    Text(
        finalText,
        fontSize = textSize,
    )
}
