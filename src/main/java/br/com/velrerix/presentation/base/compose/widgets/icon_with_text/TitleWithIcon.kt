/*
 * Draws a title row led by a tinted icon, with an optional subtitle row under it, as Compose UI.
 * TitleWithIcon stacks these rows in a Column, and each row is a RowWithContent. The text of each
 * row comes from createAnnotatedString, which colors a required first string and may append a
 * second string in another color.
 */
package br.com.velrerix.presentation.base.compose.widgets.icon_with_text

import androidx.annotation.DrawableRes
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material.Icon
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import br.com.velrerix.comuvidaplena.R

@Composable
fun RowWithContent(
    bottomPadding: Dp,
    content: @Composable () -> Unit
) {
    // The row fills the width and centers its children vertically, so the icon and the text line
    // up. bottomPadding adds space below each row.
    Row(
        modifier = Modifier
            .padding(bottom = bottomPadding)
            .fillMaxWidth(),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically
    ) {
        // The lambda has no RowScope receiver, but whatever it emits is still laid out by this
        // Row.
        content.invoke()
    }
}

/**
 * Only firstTitle is required. The same bottomPadding goes under the title row and under the
 * subtitle row.
 */
@Composable
fun TitleWithIcon(
    @DrawableRes icon: Int,
    iconSize: Dp = 32.dp,
    iconColor: Color = MaterialTheme.colors.primary,
    modifier: Modifier = Modifier,
    firstTitle: String,
    secondTitle: String? = null,
    titleFontSize: TextUnit = 16.sp,
    titleColor: Color = MaterialTheme.colors.onSurface,
    firstSubtitle: String? = null,
    secondSubtitle: String? = null,
    subtitleFontSize: TextUnit = 16.sp,
    subtitleColor: Color = colorResource(id = R.color.on_background_variant),
    bottomPadding: Dp = 16.dp
) {
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        RowWithContent(bottomPadding) {
            Icon(
                painter = painterResource(id = icon),
                contentDescription = null,
                modifier = Modifier.size(iconSize),
                tint = iconColor
            )

            // This keeps an 8dp gap between the icon and the title text.
            Spacer(modifier = Modifier.width(8.dp))

            // In the title, the first part uses on_background_variant and the second part uses
            // on_background. The subtitle below uses these two colors in the opposite order.
            Text(
                text = createAnnotatedString(
                    firstTitle,
                    secondTitle,
                    colorResource(id = R.color.on_background_variant),
                    colorResource(id = R.color.on_background)
                ),
                style = MaterialTheme.typography.body1.copy(
                    color = titleColor,
                    fontSize = titleFontSize,
                    fontWeight = FontWeight.Bold
                )
            )
        }

        // The subtitle row appears only when firstSubtitle is non-null. A secondSubtitle on its
        // own shows nothing. An empty firstSubtitle still adds a row with its padding.
        firstSubtitle?.let {
            RowWithContent(bottomPadding) {
                Text(
                    text = createAnnotatedString(
                        it,
                        secondSubtitle,
                        colorResource(id = R.color.on_background),
                        colorResource(id = R.color.on_background_variant)
                    ),
                    style = MaterialTheme.typography.body1.copy(
                        color = subtitleColor,
                        fontSize = subtitleFontSize,
                        fontWeight = FontWeight.Bold
                    )
                )
            }
        }
    }
}

/**
 * Builds one AnnotatedString with a colored span for each part. No separator goes between the
 * parts, so "Meta" and "Diária" become "MetaDiária" unless the caller adds a space.
 */
@Composable
private fun createAnnotatedString(
    firstTitle: String,
    secondTitle: String?,
    firstColor: Color = colorResource(id = R.color.on_background_variant),
    secondColor: Color = colorResource(id = R.color.on_background)
): AnnotatedString {
    return buildAnnotatedString {
        withStyle(SpanStyle(color = firstColor)) {
            append(firstTitle)
        }

        // A second part that is null, empty or only whitespace is skipped. For example, "Meta"
        // with "  " gives just "Meta".
        if (!secondTitle.isNullOrBlank()) {
            withStyle(SpanStyle(color = secondColor)) {
                append(secondTitle)
            }
        }
    }
}
