/*
 * Draws a step indicator: a label with the current step and total above a row of equal-width bars,
 * where bars up to and including the current step use the primary color. ProgressContainer builds
 * the layout and the color animation, and ProgressBarItem only draws what its modifier gives it.
 * The step value is zero-based.
 */
package br.com.velrerix.presentation.kids.screens.new_.components

import androidx.compose.animation.animateColorAsState
import androidx.compose.animation.core.tween
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import br.com.velrerix.comuvidaplena.R

/**
 * This Box has no content of its own, so its size, color and shape all come from the caller's
 * modifier; without a height and background it shows nothing.
 */
@Composable
fun ProgressBarItem(
    modifier: Modifier = Modifier,
) {
    Box(
        modifier = modifier,
    )
}

@Composable
fun ProgressContainer(
    modifier: Modifier = Modifier,
    count: Int,
    step: Int,
) {
    Column(
        modifier =
            modifier
                .height(64.dp)
                .padding(8.dp)
                .fillMaxWidth(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // The label receives step + 1 because step is zero-based; for example, step 0 with count 3
        // passes 1 and 3 to the string.
        Text(
            modifier =
                Modifier.padding(
                    vertical = 8.dp,
                ),
            text = stringResource(id = R.string.kids_new_step, step + 1, count),
            color = MaterialTheme.colors.primary,
        )

        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.spacedBy(8.dp),
            verticalAlignment = Alignment.Top,
        ) {
            (0..<count).forEach { stepIndex ->
                val animatedColor = animateColorAsState(
                    targetValue = if (stepIndex <= step) {
                        // Bars with index <= step are filled; with step 1 and count 4, bars 0 and
                        // 1 are primary, and each bar whose target changes fades over 300 ms.
                        MaterialTheme.colors.primary
                    } else {
                        MaterialTheme.colors.onSurface
                    },
                    animationSpec = tween(durationMillis = 300),
                )
                // weight(1f) splits the row width evenly among the bars after the 8 dp gaps; a
                // count of 0 or less gives an empty range and no bars.
                ProgressBarItem(
                    modifier = Modifier
                        .height(8.dp)
                        .background(
                            color = animatedColor.value,
                            shape = MaterialTheme.shapes.small,
                        )
                        .weight(weight = 1f),
                )
            }
        }
    }
}
