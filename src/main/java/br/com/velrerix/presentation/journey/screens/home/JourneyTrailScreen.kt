/*
 * Shows the journey trail as a pull-to-refresh list inside the app theme, with a titled top bar.
 * The view model supplies the UI state. That state drives both the list contents and the refresh
 * spinner. Back clicks go to the platform dispatcher, and pull gestures go to the view model's
 * refresh.
 */
package br.com.velrerix.presentation.journey.screens.home

import androidx.activity.OnBackPressedDispatcher
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.navigation.NavHostController
import br.com.velrerix.comuvidaplena.R
import br.com.velrerix.presentation.base.compose.VelrerixTheme
import br.com.velrerix.presentation.base.compose.widgets.swipe_refresh.customSwipeRefresh as CustomSwipeRefresh
import br.com.velrerix.presentation.base.compose.widgets.topbar.TopBar
import br.com.velrerix.presentation.journey.screens.home.components.JourneyHomeList
import com.google.accompanist.swiperefresh.rememberSwipeRefreshState

@Composable
fun JourneyTrailScreen(
    navHostController: NavHostController,
    backPressedDispatcher: OnBackPressedDispatcher,
    viewModel: JourneyTrailViewModel,
) {
    // Collecting as state makes the screen recompose whenever the view model emits a new UI state,
    // and .value reads the latest one.
    val journeyListUI = viewModel.getUiState().collectAsState().value

    VelrerixTheme {
        Scaffold(
            backgroundColor = MaterialTheme.colors.background,
            topBar = {
                TopBar(
                    title = stringResource(R.string.journey_toolbar_title),
                    onBackClick = { backPressedDispatcher.onBackPressed() }
                )
            }
        ) { paddingValues ->
            Column(
                modifier =
                    Modifier
                        .padding(paddingValues)
            ) {
                // The spinner stays visible while the state reports processing, and a pull calls
                // refresh.
                CustomSwipeRefresh(
                    state = rememberSwipeRefreshState(isRefreshing = journeyListUI.isProcessing()),
                    onRefresh = { viewModel.refresh() }
                ) {
                    // The list gets the same state, controller and view model.
                    JourneyHomeList(
                        journeyTrail = journeyListUI,
                        navHostController = navHostController,
                        viewModel = viewModel
                    )
                }
            }
        }
    }
}
