/*
 * Renders the guardians screen body inside the given padding: a header card for the current kid
 * and, for the main guardian only, a button that adds a guardian. On entering composition it hands
 * the kid to the view model. The view model's event flow drives a loading dialog and a final
 * navigation to the kids home screen. The dialog's visibility lives in local remembered state,
 * while kid and guardian data are read from the view model on each composition.
 */
package br.com.velrerix.presentation.kids.screens.guardians.main_screen

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Card
import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.navigation.NavHostController
import app.resources.ProcessState
import br.com.velrerix.comuvidaplena.R
import br.com.velrerix.presentation.base.compose.widgets.custom_button.CustomLargeButton
import br.com.velrerix.presentation.base.compose.widgets.custom_dialog.LoadingDialog
import br.com.velrerix.presentation.kids.navigation.KidsScreen

internal class KidsGuardiansContent(
    private val viewModel: KidsGuardiansViewModel,
    private val navHostController: NavHostController
) : @Composable (PaddingValues) -> Unit {
    @Composable
    override fun invoke(psv: PaddingValues) {
        // The kid is read from the back stack once, when the screen enters composition.
        LaunchedEffect(true, SetKidFromBackStackEffect(viewModel, navHostController))
        val guardianUI = viewModel.kidState.value
        // Starts as Idle, so none of the branches below runs before the first event arrives.
        val processState = viewModel.eventFlow.collectAsState(ProcessState.Idle()).value
        // The remembered setter stays the same object across recompositions, which keeps the
        // remember key of the dismiss action below stable.
        val (isShowLoading, showLoading) = remember { mutableStateOf(false) }
        // An error hides the loading dialog; a finished removal goes home, where the list reloads.
        if (processState is ProcessState.Error) {
            // Idle and Processed leave the flag as it is, so only Processing turns the dialog on
            // and only Error turns it off.
            showLoading.invoke(false)
        } else if (processState !is ProcessState.Idle) {
            if (processState is ProcessState.Processed) {
                // Keyed on the Processed event, so navigation starts once per event and not on
                // every recomposition that still sees it.
                LaunchedEffect(processState) {
                    KidsScreen.KidsHomeScreen.navigate(navHostController, true)
                }
            } else if (processState is ProcessState.Processing) {
                showLoading.invoke(true)
            }
        }
        // Dismissing only clears the local flag; the view model is not told, so a later Processing
        // event shows the dialog again.
        LoadingDialog(
            isShowLoading,
            stringResource(R.string.creating_guardian_dialog_text),
            remember(showLoading) { HideLoadingDialogAction(showLoading) }
        )
        Box(modifier = Modifier.padding(psv)) {
            // SpaceBetween keeps the header card at the top and pushes the add button to the
            // bottom.
            Column(
                modifier = Modifier.padding(16.dp).fillMaxSize(),
                verticalArrangement = Arrangement.SpaceBetween,
            ) {
                // The header receives the kid state read in this composition pass, so a new
                // kidState value reaches it only through recomposition.
                Card(content = { KidsGuardiansHeaderContent(guardianUI, viewModel, navHostController)() })
                // Only the main guardian adds other guardians.
                if (viewModel.findActualUserGuardian()?.isMain == true) {
                    // The lookup runs again on every recomposition, and a null result hides the
                    // button; the action captures this pass's guardianUI.
                    CustomLargeButton(
                        text = stringResource(R.string.guardian_section_add_guardian_button),
                        onClick = KidsGuardiansAddGuardianAction(navHostController, guardianUI),
                        color = MaterialTheme.colors.primary,
                    )
                }
            }
        }
    }
}
