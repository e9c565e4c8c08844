/*
 * Renders one journey stage as a summary followed by its steps: a percentage label and a progress
 * bar, then one row for each step. The stage's completionPercentage feeds both the label and
 * CustomProgressBar. Each JourneyStep contributes an optional colored status indicator and an
 * optional name. No state is kept here, so the whole layout is drawn again from the JourneyStage
 * passed in.
 */
package br.com.velrerix.presentation.journey.screens.detail

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.Icon
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import br.com.velrerix.comuvidaplena.R
import br.com.velrerix.presentation.base.compose.widgets.custom_progressbar.CustomProgressBar

import journey.model.JourneyStage
import journey.model.JourneyStep

import icons.IconSet
import iconvectors.stepStatusIcon

import shapes.CornerSizes

@Composable
fun JourneyDetailStepItem(
    journeyStage: JourneyStage,
    modifier: Modifier = Modifier
) {
    Column(
        modifier = Modifier.fillMaxWidth(),
        horizontalAlignment = Alignment.Start,
        verticalArrangement = Arrangement.Top
    ) {
        // A null completionPercentage is shown as 0 in the label. For example, null formats the
        // resource with 0, while 45 formats it with 45.
        Text(
            text = stringResource(
                R.string.journe_completed_percentage_label,
                journeyStage.completionPercentage ?: 0
            ),
            modifier = Modifier.padding(top = 8.dp),
            color = MaterialTheme.colors.onSurface,
            fontSize = 12.sp,
            fontWeight = FontWeight.Normal
        )
        // Unlike the label, this passes the raw and possibly null percentage, so how null is drawn
        // depends on CustomProgressBar.
        CustomProgressBar(journeyStage.completionPercentage)
        // 16dp separates the stage summary from the step list.
        Spacer(modifier = Modifier.height(16.dp))

        // A null step list draws only the summary, and an empty list adds nothing after the
        // spacer. Steps are drawn in list order.
        journeyStage.journeyStep?.let { journeySteps ->
            for (step: JourneyStep in journeySteps) {
                Row(
                    modifier = Modifier,
                    verticalAlignment = Alignment.Top,
                    horizontalArrangement = Arrangement.Start
                ) {
                    // Status indicator, only drawn when the step reports a completion state
                    step.isCompleted?.let { isCompleted ->
                        Box(
                            modifier = Modifier
                                .size(20.dp)
                                .background(
                                    color = if (isCompleted) {
                                        // When isCompleted is true, the 20dp indicator is filled
                                        // with the primary color. When it is false, the fill is
                                        // the background color, and the icon itself stays the
                                        // same.
                                        MaterialTheme.colors
                                            .primary
                                    } else {
                                        MaterialTheme.colors
                                            .background
                                    },
                                    shape = CornerSizes.indicatorShape()
                                ),
                            contentAlignment = Alignment.TopStart
                        ) {
                            // The 16dp icon is centered in the 20dp box, which leaves 2dp of fill
                            // on each side. Its tint does not depend on completion.
                            Icon(
                                imageVector = stepStatusIcon(IconSet.defaultStyle),
                                contentDescription = null,
                                modifier = modifier
                                    .size(16.dp)
                                    .align(Alignment.Center),
                                tint = MaterialTheme.colors
                                    .onSurface
                            )
                        }
                    }

                    // A step with no name shows only its indicator. A step with neither field
                    // gives an empty row, but the 8dp spacer after it is still drawn.
                    step.name?.let { name ->
                        Text(
                            text = name,
                            modifier = Modifier
                                .padding(start = 8.dp)
                                .align(Alignment.CenterVertically),
                            color = MaterialTheme.colors
                                .onSurface,
                            fontSize = 14.sp,
                            fontWeight = FontWeight.Normal
                        )
                    }
                }

                // This spacer follows every step, including the last one.
                Spacer(modifier = Modifier.height(8.dp))
            }
        }
    }
}
