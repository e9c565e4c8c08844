/*
 * Renders one journey stage as a title, a status icon, an optional guardian label and a
 * collapsible detail section, emitting them as siblings into whatever layout calls it. The stage's
 * status picks the icon: COMPLETED shows a check badge, ENABLED shows an arrow that toggles a
 * local expanded flag, and any other status shows a disabled arrow. That flag drives both the
 * arrow's rotation and the animated reveal of JourneyDetailStepItem, so only ENABLED stages can
 * open. Nothing renders when isCompleted is null.
 */
package br.com.velrerix.presentation.journey.screens.detail

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.expandVertically
import androidx.compose.animation.shrinkVertically
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Check
import androidx.compose.material.icons.filled.KeyboardArrowDown
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.rotate
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import br.com.velrerix.comuvidaplena.R
import br.com.velrerix.domain.model.journey.JourneyStageStatus

import journey.model.JourneyStage

@Composable
fun JourneyDetailStageItem(
    journeyStage: JourneyStage,
    modifier: Modifier = Modifier,
) {
    // Density is read here because the initialHeight lambda below is not composable and cannot
    // read LocalDensity itself.
    val density = LocalDensity.current
    // Held per item by remember, so it survives recomposition but starts collapsed again when the
    // item leaves and re-enters composition.
    var expanded by remember { mutableStateOf(false) }
    val responsible = journeyStage.responsible
    val name = journeyStage.name

    // Only the nullness of isCompleted is checked; whether it is true or false does not matter,
    // because status alone chooses the icon.
    if (journeyStage.isCompleted != null) {
        name?.let {
            Text(
                modifier = Modifier.padding(top = 8.dp),
                text = it,
                color = MaterialTheme.colors.onSurface,
                fontWeight = FontWeight.Bold,
                fontSize = 16.sp,
            )
        }

        when (journeyStage.status) {
            JourneyStageStatus.COMPLETED -> {
                // Disabled with an empty onClick, so it acts only as a badge; the caller's
                // modifier goes on this button, not on the whole item.
                IconButton(
                    onClick = { },
                    modifier = modifier
                        .background(MaterialTheme.colors.primary, CircleShape)
                        .size(25.dp),
                    enabled = false,
                ) {
                    Icon(
                        imageVector = Icons.Default.Check,
                        contentDescription = null,
                        modifier = Modifier.size(15.dp),
                        tint = MaterialTheme.colors.onPrimary,
                    )
                }
            }

            JourneyStageStatus.ENABLED -> {
                // Each tap flips expanded, and the rotation turns the arrow 180 degrees to point
                // up while the section is open.
                IconButton(
                    onClick = { expanded = !expanded },
                    modifier = modifier
                        .rotate(if (expanded) 180f else 0f)
                        .size(25.dp),
                ) {
                    Icon(
                        imageVector = Icons.Default.KeyboardArrowDown,
                        contentDescription = null,
                        tint = MaterialTheme.colors.onBackground,
                    )
                }
            }

            else -> {
                // The same arrow is shown but disabled, so expanded stays false and the details
                // cannot open for these statuses.
                IconButton(
                    onClick = { },
                    modifier = modifier
                        .size(25.dp),
                    enabled = false,
                ) {
                    Icon(
                        imageVector = Icons.Default.KeyboardArrowDown,
                        contentDescription = null,
                        tint = MaterialTheme.colors.onBackground,
                    )
                }
            }
        }

        // Skipped when either responsible or its name is null; the name is passed as the format
        // argument of journey_guardian_label.
        responsible?.name?.let {
            Text(
                modifier = Modifier.padding(bottom = 8.dp),
                text = stringResource(R.string.journey_guardian_label, it),
                color = MaterialTheme.colors.primary,
                fontWeight = FontWeight.Normal,
                fontSize = 12.sp,
            )
        }

        AnimatedVisibility(
            visible = expanded,
            enter =
            expandVertically(
                initialHeight = { -with(density) { 40.dp.roundToPx() } },
            ),
            exit = shrinkVertically(),
        ) {
            JourneyDetailStepItem(journeyStage)
        }
    }
}
