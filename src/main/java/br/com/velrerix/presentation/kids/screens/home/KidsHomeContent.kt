/*
 * Renders the kids home screen body for one ProcessState snapshot: a loading text, the paged list,
 * an error panel with a retry action, or nothing. The class is itself a composable function of
 * PaddingValues, so an instance can be passed wherever such a content lambda is expected. The
 * state, view model and nav controller all come in through the constructor, and a new instance is
 * needed to show a new state. When updateHome is true it asks the view model to refresh; this
 * class does not collect the view model's state and only renders kidsListUI.
 */
package br.com.velrerix.presentation.kids.screens.home

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.navigation.NavHostController
import br.com.velrerix.comuvidaplena.R
import br.com.velrerix.presentation.base.compose.widgets.screen.LoadingScreen
import br.com.velrerix.presentation.kids.screens.home.components.KidsError
import br.com.velrerix.presentation.kids.screens.home.components.KidsHomeList
import app.paging.PagedList
import app.resources.ProcessState

internal class KidsHomeContent(
    private val updateHome: Boolean?,
    private val viewModel: KidsHomeViewModel,
    private val kidsListUI: ProcessState,
    private val navHostController: NavHostController,
) : @Composable (PaddingValues) -> Unit {
    @Composable
    override fun invoke(paddingValues: PaddingValues) {
        // Runs once when updateHome becomes true, not on every recomposition, so a reload's new
        // state does not start another list load.
        LaunchedEffect(updateHome) {
            // updateHome is nullable, so both null and false skip the refresh.
            if (updateHome == true) {
                viewModel.refresh()
            }
        }
        val modifier =
            Modifier
                .padding(paddingValues)
        Column(
            modifier = modifier,
            horizontalAlignment = Alignment.Start,
            verticalArrangement = Arrangement.Top,
        ) {
            // Idle, and any state not matched below, leave the column empty.
            when (kidsListUI) {
                is ProcessState.Idle -> {
                }

                is ProcessState.Processed -> {
                    // The payload must be a PagedList, because this cast throws if Processed
                    // carries any other type.
                    KidsHomeList(kidsList = kidsListUI.data as PagedList<*>, navController = navHostController)
                }

                is ProcessState.Processing -> {
                    LoadingScreen(
                        text = "Carregando Crianças...",
                    )
                }

                is ProcessState.Error -> {
                    // Retry goes through KidsHomeRetryAction, which gets the same view model that
                    // the refresh effect uses.
                    KidsError(
                        errorMessage = stringResource(R.string.error_loading_label),
                        buttonText = stringResource(R.string.label_try_again),
                        retry = KidsHomeRetryAction(viewModel),
                    )
                }

                else -> {
                }
            }
        }
    }
}
