/*
 * Shows the journey home area from a ProcessState: a list of trails once processed, an empty
 * placeholder while processing, and a retry message when the list is empty or loading failed.
 * JourneyHomeList chooses the branch, and ScreenMessage draws the centered text and button that
 * both failure cases share, with the button calling viewModel.refresh(). Tapping a trail opens its
 * detail screen through the given NavHostController.
 */
package br.com.velrerix.presentation.journey.screens.home.components

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.navigation.NavHostController

import br.com.velrerix.comuvidaplena.R
import br.com.velrerix.domain.model.base.BaseLightList
import br.com.velrerix.domain.model.journey.JourneyTrail
import br.com.velrerix.presentation.base.compose.widgets.custom_button.CustomButton
import br.com.velrerix.presentation.journey.navigation.JourneyScreen
import br.com.velrerix.presentation.journey.screens.home.JourneyTrailItem
import br.com.velrerix.presentation.journey.screens.home.JourneyTrailViewModel
import br.com.velrerix.presentation.journey.widget.GetJourneyTitle as showJourneyTitle
import app.resources.ProcessState

/**
 * The default journeyTrail is Processing, so a caller that omits it gets the loading placeholder.
 * The modifier parameter is used only by that placeholder Box.
 */
@Composable
fun JourneyHomeList(
    modifier: Modifier = Modifier,
    journeyTrail: ProcessState = ProcessState.Processing(),
    navHostController: NavHostController,
    viewModel: JourneyTrailViewModel,
) {
    // The state is checked in order: processed, processing, then error. A state that matches none
    // of these emits nothing.
    when {
        journeyTrail.isProcessed() -> {
            // Relies on isProcessed() being true only for ProcessState.Processed. Otherwise this cast
            // throws, and the list type argument is not checked at runtime.
            @Suppress("UNCHECKED_CAST")
            val processed = (journeyTrail as ProcessState.Processed).data as BaseLightList<JourneyTrail>
            // A successful load with zero items is treated like a failure and shows
            // journey_empty_error with a retry, not an empty list.
            if (processed.items.isEmpty()) {
                ScreenMessage(
                    stringResource(id = R.string.journey_empty_error),
                    stringResource(id = R.string.label_try_again),
                    { viewModel.refresh() },
                )
            } else {
                Column {
                    showJourneyTitle(stringResource(id = R.string.journey_home_component_title)) {
                        LazyColumn {
                            // itemsIndexed supplies each item's position so that the first row can
                            // be told apart from the others.
                            itemsIndexed(processed.items) { index, item ->
                                if (index == 0) Spacer(modifier = Modifier.padding(bottom = 0.dp))
                                JourneyTrailItem(
                                    item,
                                    Modifier
                                        .fillMaxWidth()
                                        .padding(horizontal = 16.dp)
                                        .clickable {
                                            // Each row's click handler keeps its own item, so the
                                            // detail screen receives the trail that was tapped.
                                            JourneyScreen.JourneyDetailScreen.navigate(navHostController, item)
                                        },
                                )

                                // The 8dp gap follows every row, including the last one.
                                Spacer(modifier = Modifier.height(8.dp))
                            }
                        }
                    }
                }
            }
        }

        journeyTrail.isProcessing() -> {
            // Empty full-size placeholder while loading
            Box(
                modifier = modifier.fillMaxSize(),
            ) {
            }
        }

        // This branch uses the same retry action as the empty case and differs only in its message
        // text.
        journeyTrail.isError() -> {
            ScreenMessage(
                stringResource(id = R.string.journey_loading_error),
                stringResource(id = R.string.label_try_again),
                { viewModel.refresh() },
            )
        }
    }
}

@Composable
fun ScreenMessage(
    text: String,
    buttonText: String,
    action: () -> Unit,
) {
    // The content is centered both ways over the full available size, on the theme's onBackground
    // colour.
    Column(
        modifier = Modifier
            .fillMaxSize()
            .padding(bottom = 16.dp)
            .background(color = MaterialTheme.colors.onBackground),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        Text(
            modifier = Modifier.padding(bottom = 12.dp),
            text = text,
        )
        // The label, click action and the theme's surface colour are passed to CustomButton by
        // position.
        CustomButton(
            buttonText,
            action,
            MaterialTheme.colors.surface,
        )
    }
}
