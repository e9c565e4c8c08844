/*
 * Builds the guardian form screen as a composable function object that receives the scaffold
 * padding. It reads form and guardian state from the view model and collects the view model's
 * event flow, which drives a loading dialog and the return to the kids home screen. On entering
 * composition it runs SelectGuardianEffect once with the guardian id. The layout stacks a fields
 * card, an optional main-guardian card with its confirmation dialog, and a save button, each wired
 * to action objects built around the view model.
 */
package br.com.velrerix.presentation.kids.screens.guardians.form

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.navigation.NavHostController
import br.com.velrerix.domain.model.kids.Guardian
import br.com.velrerix.presentation.base.compose.widgets.custom_button.CustomLargeButton
import br.com.velrerix.presentation.base.compose.widgets.custom_dialog.CustomSmallAlertDialog
import br.com.velrerix.presentation.base.compose.widgets.custom_dialog.LoadingDialog
import br.com.velrerix.presentation.base.compose.widgets.form_surface_card.FormCard
import br.com.velrerix.presentation.kids.navigation.KidsScreen
import app.resources.ProcessState

/**
 * Implements the composable function type, so an instance can be passed wherever padding-taking
 * screen content is expected; the view model, controller and id stay fixed for the instance.
 */
internal class GuardianFormContent(
    private val viewModel: KidsGuardiansFormViewModel,
    private val navHostController: NavHostController,
    private val guardianId: Int?
) : @Composable (PaddingValues) -> Unit {

    @Composable
    override fun invoke(padding: PaddingValues) {
        val formUi = viewModel.formState.value
        val guardianState = viewModel.guardianState.value
        val context = LocalContext.current
        // Idle is the value until the flow first emits; after that the latest event is held and
        // recomposes this content.
        val processState = viewModel.eventFlow.collectAsState(ProcessState.Idle()).value
        // Remembered so the flag survives recomposition; it is set during composition by the
        // branches below.
        val loadingState = remember { mutableStateOf(false) }
        val (isLoading, setLoading) = loadingState
        // The loading dialog follows the save process; a finished save returns to the kids home screen
        if (processState is ProcessState.Error) {
            // Idle matches no branch, so the flag keeps whatever value it last had.
            setLoading(false)
        } else if (processState is ProcessState.Processed) {
            // Keyed on the Processed event, so it navigates once and not on every recomposition
            // that still sees Processed.
            LaunchedEffect(processState) {
                KidsScreen.KidsHomeScreen.navigate(navHostController, true)
            }
        } else if (processState is ProcessState.Processing) {
            setLoading(true)
        }
        LoadingDialog(
            isLoading,
            stringResource(id = br.com.velrerix.comuvidaplena.R.string.creating_guardian_dialog_text),
            remember(setLoading) { HideLoadingDialogAction(setLoading) }
        )
        // The constant key never changes, so the effect starts once when this content enters
        // composition and is not restarted by recomposition.
        LaunchedEffect(
            true,
            SelectGuardianEffect(viewModel, guardianId, navHostController)
        )
        Box(Modifier.padding(padding)) {
            // SpaceBetween keeps the cards at the top and pushes the save button to the bottom of
            // the available height.
            Column(
                Modifier.padding(16.dp).fillMaxSize(),
                verticalArrangement = Arrangement.SpaceBetween
            ) {
                Column {
                    FormCard(
                        content = { GuardianFieldsCardContent(
                            guardianState,
                            viewModel,
                            context,
                            formUi
                        )() }
                    )
                    val guardian: Guardian? = viewModel.findActualUserGuardian()
                    // A null guardian or one whose isMain is false skips the whole main-guardian
                    // section.
                    if (guardian?.isMain == true) {
                        // Remembered inside the branch, so the visibility flag is dropped whenever
                        // the branch leaves composition and starts hidden again when it returns.
                        val dialogState = remember { mutableStateOf(false) }
                        val (isDialogVisible, setDialogVisible) = dialogState
                        CustomSmallAlertDialog(
                            stringResource(id = br.com.velrerix.comuvidaplena.R.string.new_main_guardian_dialog_text),
                            stringResource(id = br.com.velrerix.comuvidaplena.R.string.label_cancel),
                            stringResource(id = br.com.velrerix.comuvidaplena.R.string.label_confirm),
                            ConfirmMainGuardianAction(viewModel),
                            IgnoreNegativeClick,
                            isDialogVisible,
                            setDialogVisible
                        )
                        Spacer(Modifier.padding(top = 8.dp))
                        // The card gets the dialog setter, so it can show the confirmation dialog
                        // declared just above.
                        FormCard(
                            content = { MainGuardianCardContent(
                                guardianState,
                                setDialogVisible,
                                viewModel
                            )() }
                        )
                    }
                }
                // Sits outside the inner column, so the SpaceBetween arrangement places it below
                // all the cards.
                CustomLargeButton(
                    text = stringResource(id = br.com.velrerix.comuvidaplena.R.string.label_save),
                    onClick = SaveGuardianAction(viewModel),
                    color = MaterialTheme.colors.primary
                )
            }
        }
    }
}
