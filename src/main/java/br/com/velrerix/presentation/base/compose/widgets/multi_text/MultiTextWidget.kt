/*
 * Renders a column of rich-text lines, optionally headed by an icon and title. Each inner list of
 * CustomText becomes one Text whose fragments carry their own bold, size and color spans, joined
 * by spaces. The outer list gives the lines from top to bottom. Fragment colors are resolved while
 * composing, so the styles follow the current theme.
 */
package br.com.velrerix.presentation.base.compose.widgets.multi_text

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import br.com.velrerix.presentation.base.compose.widgets.icon_with_text.TitleWithIcon

@Composable
fun MultiTextWidget(
    iconResource: Int? = null,
    title: String? = null,
    texts: List<List<CustomText>>,
    modifier: Modifier = Modifier,
    iconSize: Dp = 24.dp,
    iconTint: Color = MaterialTheme.colors.onSurface,
    titleColor: Color = Color.Unspecified,
    titleSize: TextUnit = 18.sp,
) {
    Column(
        modifier = modifier
            .wrapContentWidth()
    ) {
        // The header appears only when both the icon and the title are given; either one alone
        // shows nothing, including the 16dp spacer above it.
        if (iconResource != null && title != null) {
            Spacer(modifier = Modifier.size(16.dp))
            TitleWithIcon(
                icon = iconResource,
                iconSize = iconSize,
                iconColor = iconTint,
                firstTitle = title,
                titleFontSize = titleSize,
                titleColor = titleColor,
            )
        }

        texts.forEach { line ->
            val annotatedString = buildAnnotatedString {
                line.forEach { textItem ->
                    withStyle(
                        style = SpanStyle(
                            color = textItem.color.invoke(),
                            fontWeight = if (textItem.isBold) FontWeight.Bold else FontWeight.Normal,
                            fontSize = textItem.textSize,
                        ),
                    ) {
                        append(textItem.text)
                    }

                    // Separates fragments with one space: [A(bold), B] gives "A B" with only A
                    // bold. The check uses data-class equality against the last item, so no space
                    // trails the line.
                    if (line.last() != textItem) {
                        append(" ")
                    }
                }
            }

            Text(
                modifier = Modifier
                    .wrapContentWidth()
                    .align(Alignment.Start),
                text = annotatedString,
            )
        }
    }
}
