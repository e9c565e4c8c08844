/*
 * Draws a main floating button with a column of labelled mini buttons above it, which fade and
 * slide in when expanded. The caller owns the expansion state. The main button only reports the
 * toggled state through the callback, so nothing changes until the caller passes that state back
 * in. Targets are picked from the state here, and MiniFab animates them over 300 ms.
 */
package br.com.velrerix.presentation.base.compose.widgets.multi_fab

import androidx.compose.animation.core.animateDpAsState
import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.animation.core.tween
import androidx.compose.animation.core.updateTransition
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.FloatingActionButton
import androidx.compose.material.FloatingActionButtonDefaults
import androidx.compose.material.Icon
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Add
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.draw.rotate
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

/**
 * Items are drawn top to bottom in list order, so the last item sits nearest the main button.
 */
@Composable
fun MultiFloatingButton(
    multiFloatingState: MultiFloatingState,
    onMultiFabStateChange: (MultiFloatingState) -> Unit,
    items: List<MultiFabItem>
) {
    // Only currentState is read from this transition. It picks target values for rotation, alpha,
    // shadow and offset, which are then animated separately rather than through the transition.
    val transition = updateTransition(multiFloatingState, label = "transition")

    // Turning by 135 degrees makes the plus icon a cross when expanded, and it turns back to a
    // plus when collapsed.
    val rotate = when (transition.currentState) {
        MultiFloatingState.Expanded -> 135f
        MultiFloatingState.Collapsed -> 0f
    }

    // Alpha only hides collapsed items; they stay laid out and keep their space, but their
    // actions do not run.
    val alpha = when (transition.currentState) {
        MultiFloatingState.Expanded -> 1f
        MultiFloatingState.Collapsed -> 0f
    }

    // Collapsed labels lose their shadow, so no outline shows while they are invisible.
    val shadow = when (transition.currentState) {
        MultiFloatingState.Expanded -> 3.dp
        MultiFloatingState.Collapsed -> 0.dp
    }

    // Collapsed items sit 20 dp lower and slide up into place as they expand.
    val offset = when (transition.currentState) {
        MultiFloatingState.Expanded -> 0.dp
        MultiFloatingState.Collapsed -> 20.dp
    }

    Column(
        horizontalAlignment = Alignment.End
    ) {
        items.forEach { item ->
            MiniFab(item = item, alpha = alpha, shadow = shadow, offset = offset)
            // A spacer follows every item, including the last, which leaves 16 dp between the last
            // item and the main button.
            Spacer(modifier = Modifier.size(16.dp))
        }
        FloatingActionButton(
            backgroundColor = MaterialTheme.colors.secondary,
            onClick = {
                val newState = when (transition.currentState) {
                    MultiFloatingState.Expanded -> MultiFloatingState.Collapsed
                    MultiFloatingState.Collapsed -> MultiFloatingState.Expanded
                }

                onMultiFabStateChange(newState)
            },
            modifier = Modifier.size(62.dp)
        ) {
            // The rotation eases to the new angle over 300 ms, the same duration the mini buttons
            // use.
            val animRotate by animateFloatAsState(
                targetValue = rotate,
                animationSpec = tween(durationMillis = 300)
            )

            Icon(
                imageVector = Icons.Default.Add,
                contentDescription = null,
                modifier = Modifier.rotate(animRotate)
            )
        }
    }
}

@Composable
fun MiniFab(item: MultiFabItem, alpha: Float, shadow: Dp, offset: Dp) {
    // Each property animates on its own 300 ms tween toward the target passed in, so all three
    // move together when the state flips.
    val animOffset by animateDpAsState(
        targetValue = offset,
        animationSpec = tween(durationMillis = 300)
    )

    val animAlpha by animateFloatAsState(
        targetValue = alpha,
        animationSpec = tween(durationMillis = 300)
    )

    val animShadow by animateDpAsState(
        targetValue = shadow,
        animationSpec = tween(durationMillis = 300)
    )

    // Offset and alpha apply to the whole row, so the label and button move and fade as one.
    Row(
        modifier = Modifier
            .padding(end = 6.dp)
            .offset(y = animOffset)
            .alpha(animAlpha)
    ) {
        // The label carries the animated shadow and the surface background; the padding applied
        // after the background keeps the text inset inside the coloured area.
        Text(
            text = item.label,
            fontSize = 12.sp,
            fontWeight = FontWeight.Bold,
            modifier = Modifier
                .shadow(animShadow, MaterialTheme.shapes.medium)
                .background(MaterialTheme.colors.surface)
                .padding(horizontal = 12.dp, vertical = 4.dp)
                .align(Alignment.CenterVertically)
        )

        Spacer(modifier = Modifier.size(16.dp))

        // The click check uses the target alpha, not the animated one, so taps stop as soon as a
        // collapse starts and work from the first frame of an expansion. Zero elevation leaves the
        // label as the only part with a shadow.
        FloatingActionButton(
            onClick = { if (alpha > 0f) item.action() },
            backgroundColor = MaterialTheme.colors.secondary,
            elevation =
            FloatingActionButtonDefaults.elevation(
                defaultElevation = 0.dp,
                pressedElevation = 0.dp
            ),
            modifier = Modifier.size(52.dp)
        ) {
            // iconRes must name a drawable resource; painterResource loads it and it is drawn at
            // 18 dp.
            Icon(
                painter = painterResource(id = item.iconRes),
                contentDescription = null,
                modifier = Modifier.size(18.dp),
                tint = MaterialTheme.colors.onPrimary
            )
        }
    }
}
