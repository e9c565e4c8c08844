/*
 * Builds the new-kid screen as a kid form shown behind a modal bottom sheet. The sheet state and a
 * coroutine scope are created here and passed to both the form and the sheet content, so both work
 * on the same sheet. Only the form receives the navigation controller.
 */
package br.com.velrerix.presentation.kids.screens.new_

import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.MaterialTheme
import androidx.compose.material.ModalBottomSheetLayout
import androidx.compose.material.ModalBottomSheetValue
import androidx.compose.material.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.unit.dp
import androidx.navigation.NavHostController
import br.com.velrerix.presentation.kids.screens.new_.components.BottomSheetContent

@OptIn(ExperimentalMaterialApi::class)
@Composable
fun KidsNewScreen(viewModel: KidsNewViewModel, navHostController: NavHostController) {
    // Starts hidden and is remembered, so the sheet keeps its position across recompositions.
    val modalBottomSheetState = rememberModalBottomSheetState(
        initialValue = ModalBottomSheetValue.Hidden
    )
    // This scope is cancelled when the screen leaves the composition; it is passed down for
    // launching coroutines.
    val scope = rememberCoroutineScope()

    ModalBottomSheetLayout(
        sheetContent = {
            BottomSheetContent(
                viewModel = viewModel,
                state = modalBottomSheetState,
                scope = scope,
            )
        },
        sheetState = modalBottomSheetState,
        sheetShape = RoundedCornerShape(
            topStart = 16.dp,
            topEnd = 16.dp,
            bottomEnd = 0.dp,
            bottomStart = 0.dp,
        ),
        sheetBackgroundColor = MaterialTheme.colors.surface,
        sheetContentColor = MaterialTheme.colors.onSurface,
    ) {
        // Main content drawn behind the sheet; it is the only child given the navigation
        // controller.
        KidFormMainScreen(
            scope = scope,
            bottomSheetState = modalBottomSheetState,
            viewModel = viewModel,
            navHostController = navHostController,
        )
    }
}
