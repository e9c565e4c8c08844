/*
 * Draws the body of the kid form scaffold and shows a loading, error or success dialog over it as
 * the view model's kidEvents move through ProcessState. Each dialog's visibility is a remembered
 * Boolean that is set from the latest state and cleared by the dialog's own buttons. The data from
 * a Processed state is kept so the success dialog's guardian button can pass it on later.
 */
package br.com.velrerix.presentation.kids.screens.new_

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Icon
import androidx.compose.material.ModalBottomSheetState
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.CheckCircle
import androidx.compose.material.icons.filled.Warning
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.navigation.NavHostController
import br.com.velrerix.comuvidaplena.R
import br.com.velrerix.presentation.base.compose.widgets.custom_dialog.LoadingDialog
import br.com.velrerix.presentation.kids.navigation.KidsScreen
import kotlinx.coroutines.CoroutineScope
import app.resources.ProcessState

internal class KidFormContent(
    private val viewModel: KidsNewViewModel,
    private val kidsNewUI: KidsNewUI,
    private val scope: CoroutineScope,
    private val state: ModalBottomSheetState,
    private val navHostController: NavHostController,
) : @Composable (PaddingValues) -> Unit {

    @Composable
    override fun invoke(paddingValues: PaddingValues) {
        Box(
            contentAlignment = Alignment.Center,
            modifier = Modifier.padding(paddingValues),
        ) {
            // Starts at Idle, so the first composition has a value before the flow emits, and Idle
            // changes no dialog.
            val result = viewModel.kidEvents.collectAsState(initial = ProcessState.Idle()).value
            // Holds the Processed payload across recompositions. It stays null until a Processed
            // state arrives and is read only when the guardian button is clicked.
            val kidResponse = remember { mutableStateOf<Any?>(null) }
            // Each destructured pair is a current value and its setter, handed to a dialog so that
            // dialog can hide itself.
            val (showLoadingDialog, setShowLoadingDialog) = remember { mutableStateOf(false) }
            val (showSuccessDialog, setShowSuccessDialog) = remember { mutableStateOf(false) }
            val (showErrorDialog, setShowErrorDialog) = remember { mutableStateOf(false) }
            // The success dialog's title depends on whether the view model already has a kid
            // selected, so an edit and a new entry get different messages.
            val dialogContent = if (viewModel.hasKidSelected()) {
                stringResource(R.string.kids_edit_success_message)
            } else {
                stringResource(R.string.kids_new_success_message)
            }

            LoadingDialog(showLoadingDialog, stringResource(R.string.creating_kid_dialog_text), { setShowLoadingDialog(false) })

            // Both the OK button and an outside dismiss lead to the kids home screen.
            // FinishRegistrationDialog hides this dialog before running either action.
            FinishRegistrationDialog(
                icon = { Icon(imageVector = Icons.Filled.Warning, contentDescription = null) },
                title = stringResource(R.string.kid_section_negative_dialog_title),
                text = kidsNewUI.kidsRegistrationError,
                showDialog = showErrorDialog,
                setShowDialog = setShowErrorDialog,
                firstButtonText = stringResource(R.string.label_ok),
                firstButtonAction = { KidsScreen.KidsHomeScreen.navigate(navHostController) },
                onDismissRequest = { KidsScreen.KidsHomeScreen.navigate(navHostController) },
            )

            // There is no onDismissRequest here, so the default no-op applies and an outside
            // dismiss only hides the dialog without navigating.
            FinishRegistrationDialog(
                icon = { Icon(imageVector = Icons.Filled.CheckCircle, contentDescription = null) },
                title = dialogContent,
                text = stringResource(R.string.kid_section_positive_dialog_text),
                showDialog = showSuccessDialog,
                setShowDialog = setShowSuccessDialog,
                firstButtonText = stringResource(R.string.kid_section_positive_dialog_finalize_button),
                firstButtonAction = { KidsScreen.KidsHomeScreen.navigate(navHostController, true) },
                secondButtonText = stringResource(R.string.kid_section_positive_dialog_add_guardian_button),
                secondButtonAction = { KidsScreen.GuardiansScreen.navigate(navHostController, kidResponse.value) },
            )

            // Keyed on result, so it reruns only when a different state arrives. For example,
            // Processing shows the loading dialog; a later Processed(data) stores data, hides
            // loading and shows success.
            LaunchedEffect(result) {
                when (result) {
                    is ProcessState.Error -> {
                        setShowLoadingDialog(false)
                        setShowErrorDialog(true)
                    }
                    is ProcessState.Processed -> {
                        kidResponse.value = result.data
                        setShowLoadingDialog(false)
                        setShowSuccessDialog(true)
                    }
                    is ProcessState.Processing -> setShowLoadingDialog(true)
                    is ProcessState.Idle -> Unit
                }
            }
            // The form is drawn in the same centred, padded Box beneath the dialogs.
            KidFormScreen(
                viewModel = viewModel,
                state = state,
                scope = scope,
            )
        }
    }
}
