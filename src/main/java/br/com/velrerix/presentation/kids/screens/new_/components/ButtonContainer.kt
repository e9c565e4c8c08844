/*
 * Lays out a centered row with a back button and a forward button for a multi-step pager, and
 * hands each step change to the view model. previousStep and nextStep return a nullable page
 * index. The pager then scrolls to that page inside the given coroutine scope, because the scroll
 * is a suspending animation. The back button fades and slides according to the caller's alpha and
 * offset. The forward button's label and action depend on step.
 */
package br.com.velrerix.presentation.kids.screens.new_.components

import androidx.compose.animation.core.animateDpAsState
import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.animation.core.tween
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.width
import androidx.compose.material.Button
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import br.com.velrerix.comuvidaplena.R
import br.com.velrerix.presentation.kids.screens.new_.KidsNewViewModel
import com.google.accompanist.pager.PagerState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

@Composable
fun ButtonContainer(
    modifier: Modifier = Modifier,
    viewModel: KidsNewViewModel,
    step: Int,
    alpha: Float,
    offset: Dp,
    pagerState: PagerState,
    scope: CoroutineScope
) {
    // Both values ease toward the caller's targets over 300 ms, so a change in alpha or offset
    // between recompositions animates the back button instead of making it jump.
    val animatedAlpha by animateFloatAsState(targetValue = alpha, animationSpec = tween(durationMillis = 300))
    val animatedOffset by animateDpAsState(targetValue = offset, animationSpec = tween(durationMillis = 300))

    // Only step 1 shows the save label; step 0 and any other step show the next label.
    val nextBtnText = if (step == 1) {
        stringResource(R.string.kids_new_save_label)
    } else {
        stringResource(R.string.kids_new_next_label)
    }
    val backBtnText = stringResource(R.string.kids_new_back_label)

    Row(
        modifier = modifier,
        horizontalArrangement = Arrangement.Center
    ) {
        Button(
            onClick = {
                val goal = viewModel.previousStep()
                scope.launch {
                    // A null result means there is no page to move to, so the pager stays where it
                    // is.
                    goal?.let { pagerState.animateScrollToPage(it) }
                }
            },
            modifier = Modifier
                .offset(y = animatedOffset)
                .alpha(animatedAlpha)
                .width(96.dp)
        ) {
            Text(text = backBtnText)
        }

        Button(
            onClick = {
                when (step) {
                    0 -> {
                        // First step: only advance the pager once the kid form is valid
                        if (viewModel.validateKidForm()) {
                            val goal = viewModel.nextStep()
                            scope.launch {
                                goal?.let { pagerState.animateScrollToPage(it) }
                            }
                        }
                    }

                    // Step 1 never scrolls the pager; a valid details form only flips the view
                    // model's visible flag. Any step other than 0 or 1 makes the button do
                    // nothing.
                    1 -> {
                        if (viewModel.validateDetails()) {
                            viewModel.toggleVisibleFlag()
                        }
                    }

                    else -> {}
                }
            },
            modifier = Modifier.width(104.dp),
            colors = ButtonDefaults.buttonColors(backgroundColor = MaterialTheme.colors.secondary)
        ) {
            Text(text = nextBtnText)
        }
    }
}
