/*
 * Builds the kid create or edit screen. On first composition it reads an optional Kid from the
 * back stack's savedStateHandle, hands it to loadKid, and then draws a Scaffold with KidFormTopBar
 * and KidFormContent. KidFormScreen switches on visibleFlag between a two-page pager with progress
 * and buttons and the KidTermPage. FinishRegistrationDialog wraps CustomAlertDialog so that every
 * button click and dismiss hides the dialog before running the caller's action.
 */
package br.com.velrerix.presentation.kids.screens.new_

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.MaterialTheme
import androidx.compose.material.ModalBottomSheetState
import androidx.compose.material.Scaffold
import androidx.compose.material.rememberScaffoldState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.State
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.navigation.NavHostController
import br.com.velrerix.domain.model.kids.Kid
import br.com.velrerix.presentation.base.compose.VelrerixTheme
import br.com.velrerix.presentation.base.compose.widgets.custom_button.CustomLargeButton
import br.com.velrerix.presentation.base.compose.widgets.custom_dialog.CustomAlertDialog
import br.com.velrerix.presentation.kids.navigation.KidsScreen
import br.com.velrerix.presentation.kids.screens.new_.components.ButtonContainer
import br.com.velrerix.presentation.kids.screens.new_.components.ProgressContainer
import br.com.velrerix.presentation.kids.screens.new_.pager_sections.KidSection
import br.com.velrerix.presentation.kids.screens.new_.pager_sections.KidTermPage
import br.com.velrerix.presentation.kids.screens.new_.pager_sections.RestrictionsSection
import com.google.accompanist.pager.ExperimentalPagerApi
import com.google.accompanist.pager.HorizontalPager
import com.google.accompanist.pager.rememberPagerState
import kotlinx.coroutines.CoroutineScope

@Suppress("LongMethod")
@OptIn(ExperimentalMaterialApi::class)
@Composable
fun KidFormMainScreen(
    viewModel: KidsNewViewModel,
    navHostController: NavHostController,
    scope: CoroutineScope = rememberCoroutineScope(),
    bottomSheetState: ModalBottomSheetState,
    kidsNewUI: KidsNewUI? = null,
) {
    // The remembered scaffold state keeps the same key across recompositions, so the kid is loaded
    // once per entry into composition. A missing entry or key passes null to loadKid.
    LaunchedEffect(rememberScaffoldState()) {
        val kid = navHostController.currentBackStackEntry?.savedStateHandle?.get<Kid?>(
            key = KidsScreen.NewKidScreen.name()
        )
        viewModel.loadKid(kid)
    }

    // A kidsNewUI argument takes precedence; otherwise the view model's current stepState value is
    // used.
    val kidsNewUI = kidsNewUI ?: viewModel.stepState.value

    VelrerixTheme {
        Scaffold(
            topBar = { KidFormTopBar(kidsNewUI, navHostController)() },
            content = { KidFormContent(
                viewModel,
                kidsNewUI,
                scope,
                bottomSheetState,
                navHostController
            )(it) }
        )
    }
}

@OptIn(ExperimentalMaterialApi::class, ExperimentalPagerApi::class)
@Composable
internal fun KidFormScreen(
    viewModel: KidsNewViewModel,
    scope: CoroutineScope,
    state: ModalBottomSheetState,
) {
    val step = viewModel.stepState.value.step
    val visibleState = viewModel.visibleFlag.observeAsState(initial = true)

    // currentScreen and topPadding both derive from step. Step 0 gives 0f and 20.dp, and any step
    // above 0 gives 1f and 0.dp.
    val currentScreen = if (step > 0) 1f else 0f
    val topPadding = if (step > 0) {
        0.dp
    } else {
        20.dp
    }
    // User swiping is disabled below, so the page changes only through this state, which
    // ButtonContainer receives together with scope.
    val pagerState = rememberPagerState()

    Column(
        modifier = Modifier.fillMaxSize(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        when {
            // The pager flow shows until visibleFlag emits false, because the initial value is
            // true. A false value shows the term page instead.
            getBooleanState(visibleState) -> {
                Column(
                    modifier = Modifier.weight(1f),
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.Start
                ) {
                    // The count of 2 matches the pager's two pages.
                    ProgressContainer(
                        count = 2,
                        step = step
                    )
                    // Page 0 is the kid details and page 1 the restrictions. Any other index would
                    // render nothing.
                    HorizontalPager(
                        count = 2,
                        state = pagerState,
                        modifier = Modifier.padding(12.dp),
                        verticalAlignment = Alignment.Top,
                        userScrollEnabled = false
                    ) { page ->
                        when (page) {
                            0 -> KidSection(state, scope, viewModel)
                            1 -> RestrictionsSection(viewModel)
                        }
                    }
                }
                // The weighted column above takes the remaining height, which keeps the buttons
                // and spacer below it.
                ButtonContainer(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(horizontal = 12.dp),
                    viewModel,
                    step,
                    currentScreen,
                    topPadding,
                    pagerState,
                    scope
                )
                Spacer(modifier = Modifier.padding(8.dp))
            }
            else -> {
                KidTermPage(viewModel)
            }
        }
    }
}

/**
 * Reads the current value of the observed LiveData state.
 */
private fun getBooleanState(
    visibleState: State<Boolean>
) = visibleState.value

/**
 * The second button is drawn only when both secondButtonText and secondButtonAction are non-null;
 * otherwise its slot composes nothing. The default onDismissRequest does nothing, so a dismiss
 * then only hides the dialog.
 */
@Composable
fun FinishRegistrationDialog(
    icon: @Composable () -> Unit,
    title: String,
    text: String,
    showDialog: Boolean,
    setShowDialog: (Boolean) -> Unit,
    firstButtonText: String,
    firstButtonAction: () -> Unit,
    secondButtonText: String? = null,
    secondButtonAction: (() -> Unit)? = null,
    onDismissRequest: () -> Unit = IgnoreDismissRequest,
) {
    val confirmButton: @Composable () -> Unit = {
        CustomLargeButton(
            text = firstButtonText,
            color = MaterialTheme.colors.primary,
            onClick = remember(setShowDialog, firstButtonAction) {
                FirstButtonAction(setShowDialog, firstButtonAction)
            }
        )
    }

    val dismissButton: @Composable () -> Unit = {
        when {
            secondButtonText != null && secondButtonAction != null -> {
                CustomLargeButton(
                    text = secondButtonText,
                    color = MaterialTheme.colors.primary,
                    outlined = true,
                    onClick = remember(setShowDialog, secondButtonAction) {
                        SecondButtonAction(setShowDialog, secondButtonAction)
                    }
                )
            }
        }
    }

    // An outside dismiss hides the dialog first and then runs the caller's onDismissRequest, the
    // same order the button wrappers use.
    CustomAlertDialog(
        icon = icon,
        title = title,
        text = text,
        firstButton = confirmButton,
        secondButton = dismissButton,
        onDismissRequest = {
            setShowDialog(false)
            onDismissRequest()
        },
        showDialog = showDialog
    )
}
