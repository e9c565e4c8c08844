/*
 * Builds the guardians screen and its per-guardian delete control. The screen is a themed scaffold
 * whose top bar navigates up. Its body comes from KidsGuardiansContent, built from the view model
 * and nav controller and then called with the scaffold's content padding. RemoveGuardian renders
 * only when canDeleteGuardian allows it. The icon button opens a confirmation dialog, and
 * confirming calls deleteGuardian with the guardian's id.
 */
package br.com.velrerix.presentation.kids.screens.guardians.main_screen

import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.res.vectorResource
import androidx.navigation.NavHostController
import br.com.velrerix.comuvidaplena.R
import br.com.velrerix.domain.model.kids.Guardian
import br.com.velrerix.presentation.base.compose.AppTheme
import br.com.velrerix.presentation.base.compose.widgets.custom_dialog.CustomSmallAlertDialog
import br.com.velrerix.presentation.base.compose.widgets.topbar.TopBar

@Composable
fun KidsGuardiansScreen(
    viewModel: KidsGuardiansViewModel,
    navHostController: NavHostController,
) {
    AppTheme {
        Scaffold(
            topBar = {
                TopBar(
                    title = stringResource(R.string.kids_guardians_toolbar_title),
                    onBackClick = {
                        navHostController.navigateUp()
                    },
                )
            },
            content = { KidsGuardiansContent(viewModel, navHostController)(it) }
        )
    }
}

/**
 * Delete button with a confirmation dialog, shown only when the guardian can be removed.
 */
@Composable
fun RemoveGuardian(viewModel: KidsGuardiansViewModel, guardian: Guardian) {
    if (viewModel.canDeleteGuardian(guardian)) {
        // remember keeps the flag across recompositions; it starts false, so the dialog stays
        // hidden until the icon is tapped. It is forgotten when this branch leaves composition.
        val (showDialog, setShowDialog) = remember { mutableStateOf(false) }

        // Receives both the flag and its setter, so the dialog reads and changes the same state
        // the button sets.
        CustomSmallAlertDialog(
            text = stringResource(id = R.string.guardian_section_dialog_text),
            cancelButtonText = stringResource(id = R.string.label_back),
            confirmButtonText = stringResource(id = R.string.label_unlink),
            onPositiveClick = { viewModel.deleteGuardian(guardianId = guardian.id) },
            onNegativeClick = IgnoreNegativeClick,
            showDialog = showDialog,
            setShowDialog = setShowDialog,
        )

        IconButton(onClick = { setShowDialog(true) }) {
            Icon(
                imageVector = ImageVector.vectorResource(R.drawable.delete),
                contentDescription = null,
            )
        }
    }
}
