package br.com.velrerix.presentation.kids.screens.new_

import androidx.compose.material.ModalBottomSheetState
import androidx.compose.material.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.runtime.rememberCoroutineScope
import androidx.navigation.NavHostController
import kotlinx.coroutines.CoroutineScope

/**
 * Screen for creating or editing a kid. If no scope is passed, the default is remembered for this
 * composition.
 */
@Suppress("LongMethod")
@Composable
fun KidFormMainScreen(
    viewModel: KidsNewViewModel,
    navHostController: NavHostController,
    scope: CoroutineScope = rememberCoroutineScope(),
    state: ModalBottomSheetState,
    kidsNewUI: KidsNewUI,
) {
    // The top bar and the form body are built from closure objects that hold their own references
    // to the view model, navigation controller, scope and sheet state.
    Scaffold(
        topBar = KidFormMainScreenKidFormMainScreenClosure2x1(kidsNewUI, navHostController),
        content = KidFormMainScreenKidFormMainScreenClosure2x2(viewModel, kidsNewUI, scope, state, navHostController),
    )
}
