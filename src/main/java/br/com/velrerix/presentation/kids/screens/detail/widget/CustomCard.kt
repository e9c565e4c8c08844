/*
 * Draws a full-width card made of a header row, a divider and caller-supplied content, all inside
 * 16 dp of padding. The header holds an accent bar, a bold title and an optional trailing icon.
 * The caller's modifier goes on the outer Column and not on the Card, so the caller's size and
 * padding wrap the card, while the card always fills that width.
 */
package br.com.velrerix.presentation.kids.screens.detail.widget

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.Card
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import br.com.velrerix.presentation.base.compose.widgets.custom_divider.CustomDivider

@Composable
fun CustomCard(
    modifier: Modifier = Modifier,
    title: String,
    content: @Composable () -> Unit,
    icon: @Composable (() -> Unit)? = null
) {
    Column(
        modifier = modifier,
    ) {
        Card(
            modifier = Modifier.fillMaxWidth(),
            shape = MaterialTheme.shapes.small,
        ) {
            Column(
                modifier = Modifier.padding(16.dp),
            ) {
                // SpaceBetween pushes the title group to the start and the icon to the end. When
                // there is no icon, only the title group shows, at the start.
                Row(
                    modifier = Modifier.fillMaxWidth(),
                    horizontalArrangement = Arrangement.SpaceBetween,
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    // The inner Row keeps the bar and the title together, so SpaceBetween treats
                    // them as a single child.
                    Row {
                        // Rounded accent bar beside the title
                        Box(
                            modifier = Modifier
                                .width(8.dp)
                                .height(24.dp)
                                .clip(CircleShape)
                                .background(color = MaterialTheme.colors.surface)
                        )
                        // The 12 dp start padding follows the 8 dp bar, so the title begins 20 dp
                        // from the card's inner edge.
                        Text(
                            text = title,
                            modifier = Modifier.padding(start = 12.dp),
                            fontSize = 18.sp,
                            fontWeight = FontWeight.Bold,
                        )
                    }
                    // A null icon emits nothing, and the header height then comes from the 24 dp
                    // bar or the title text.
                    icon?.invoke()
                }

                // The vertical padding puts 8 dp above and below the divider.
                CustomDivider(modifier = Modifier.padding(vertical = 8.dp))

                // Content goes into the card's Column, so anything it emits stacks vertically
                // below the divider.
                content()
            }
        }
    }
}
