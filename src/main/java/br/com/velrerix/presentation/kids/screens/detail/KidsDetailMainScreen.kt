/*
 * Shows the detail page for one kid, driven entirely by the view model's process state. On first
 * composition it asks the view model to load the kid. It then renders one of three things from
 * that state: an error message with a retry button, a loading screen, or the kid's details. The
 * top bar's action button reads the same state, so navigation waits until loading has finished and
 * hands over the loaded data.
 */
package br.com.velrerix.presentation.kids.screens.detail

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Button
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.Scaffold
import androidx.compose.material.Text
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Warning
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.navigation.NavHostController

import app.resources.ProcessState

import br.com.velrerix.comuvidaplena.R
import br.com.velrerix.domain.model.kids.Kid
import br.com.velrerix.presentation.base.compose.VelrerixTheme
import br.com.velrerix.presentation.base.compose.widgets.screen.loadingScreen
import br.com.velrerix.presentation.base.compose.widgets.topbar.TopBar
import br.com.velrerix.presentation.kids.navigation.KidsScreen

/**
 * kidId may be null and is forwarded unchanged to getKidDetail, both on the first load and on
 * every retry.
 */
@Composable
internal fun KidsDetailMainScreen(
    navHostController: NavHostController,
    viewModel: KidsDetailViewModel,
    kidId: Int?,
) {
    // Each emission of the view model's state triggers recomposition, and reading processState
    // through the delegate always yields the latest value.
    val processState by viewModel.state.collectAsState()
    // The key is the constant true, so the load starts once when the screen enters composition
    // rather than on every recomposition; a changed kidId alone does not start a new load.
    LaunchedEffect(true) {
        viewModel.getKidDetail(kidId)
    }

    VelrerixTheme {
        Scaffold(
            topBar = {
                TopBar(
                    title = stringResource(R.string.kids_detail_toolbar_title),
                    onBackClick = { navHostController.navigateUp() },
                    right = {
                        IconButton(
                            onClick = {
                                // Only navigates once the kid has been loaded
                                val currentState = processState
                                if (currentState is ProcessState.Processed) {
                                    // The local copy is what allows the smart cast to Processed,
                                    // since a delegated property like processState cannot be smart
                                    // cast directly.
                                    KidsScreen.NewKidScreen.navigate(navHostController, currentState.data)
                                }
                            },
                            content = {
                                Icon(
                                    imageVector = Icons.Filled.Warning,
                                    tint = Color.Yellow,
                                    contentDescription = "Aviso de modificação",
                                )
                            },
                        )
                    },
                )
            },
            content = { paddingValues ->
                when (val state = processState) {
                    is ProcessState.Error -> {
                        // No paddingValues here: the error block fills the whole content area and
                        // is centred both ways.
                        Column(
                            modifier = Modifier.fillMaxSize(),
                            verticalArrangement = Arrangement.Center,
                            horizontalAlignment = Alignment.CenterHorizontally
                        ) {
                            Text(text = stringResource(R.string.error_loading_label))
                            // Retry repeats the first load, and its outcome reaches the UI only
                            // through a new state emission.
                            Button(
                                onClick = { viewModel.getKidDetail(id = kidId) },
                                content = {
                                    Text("Tentar carregar novamente")
                                }
                            )
                        }
                    }
                    is ProcessState.Processed -> {
                        // Applying paddingValues keeps the details below the top bar.
                        Column(
                            modifier = Modifier.padding(paddingValues),
                            verticalArrangement = Arrangement.Top,
                            horizontalAlignment = Alignment.Start
                        ) {
                            // The state's data must be a Kid at this point; any other type makes
                            // the cast throw at runtime.
                            KidsDetailScreen(navHostController, viewModel, state.data as Kid)
                        }
                    }
                    is ProcessState.Idle -> Unit
                    is ProcessState.Processing -> loadingScreen("Carregando Criança...")
                    else -> Unit
                }
            },
        )
    }
}
