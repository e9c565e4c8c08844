/*
 * Renders the kids home screen from the view model's UI state, pulling a list of kids out of a
 * processed paged result. That list feeds four menu actions in an expandable floating button.
 * Three of the actions show a toast when the list is empty, and otherwise navigate while the menu
 * is expanded. The state is passed on to KidsHomeContent, which draws the body of a scaffold whose
 * top bar holds back and notifications controls.
 */
package br.com.velrerix.presentation.kids.screens.home

import androidx.activity.OnBackPressedDispatcher
import androidx.compose.material.Icon
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Notifications
import androidx.compose.material.IconButton
import androidx.compose.material.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.navigation.NavHostController
import app.paging.PagedList
import app.resources.ProcessState
import app.ui.ToastUtils
import analytics.findActivity
import br.com.velrerix.comuvidaplena.R
import br.com.velrerix.domain.model.kids.Kid
import br.com.velrerix.presentation.base.compose.AppTheme
import br.com.velrerix.presentation.base.compose.widgets.multi_fab.MultiFabItem
import br.com.velrerix.presentation.base.compose.widgets.multi_fab.MultiFloatingButton
import br.com.velrerix.presentation.base.compose.widgets.multi_fab.MultiFloatingState
import br.com.velrerix.presentation.base.compose.widgets.topbar.TopBar
import br.com.velrerix.presentation.kids.navigation.KidsScreen

@Composable
fun KidsHomeScreen(
    navHostController: NavHostController,
    backPressedDispatcher: OnBackPressedDispatcher,
    viewModel: KidsHomeViewModel,
    updateHome: Boolean?,
    hasNavigationIcon: Boolean
) {
    // The menu starts collapsed on first composition. It is remembered across recompositions but
    // not across configuration changes, and the item actions below read it when they are clicked.
    val multiFloatingState = remember { mutableStateOf(MultiFloatingState.Collapsed) }
    // Delegated collection recomposes the screen each time the view model emits a new state, which
    // recomputes kidsList and rebuilds the items.
    val kidsListUI by viewModel.getUiState().collectAsState()
    // The list falls back to empty when the state is not Processed, the data is not a PagedList,
    // or items is null. For example, a loading state gives an empty list, and a processed page
    // holding three Kid items gives three. filterIsInstance silently drops any element that is not
    // a Kid.
    val kidsList = ((kidsListUI as? ProcessState.Processed)?.data as? PagedList<*>)?.items?.filterIsInstance<Kid>() ?: emptyList()
    val context = LocalContext.current

    val items = listOf(
        MultiFabItem(
            iconRes = R.drawable.ic_circle_check,
            label = stringResource(id = R.string.kids_home_option_check),
            action = {
                when {
                    // The empty check comes first, so the toast appears even while the menu is
                    // collapsed. A non-empty list with a collapsed menu matches neither branch and
                    // does nothing.
                    kidsList.isEmpty() -> ToastUtils.showShortCenteredToast(
                        context.findActivity(),
                        context.getString(R.string.kids_home_no_kids_for_reservation_message)
                    )

                    // Navigation only happens when a click arrives while the menu is expanded,
                    // which keeps collapsed-state clicks from moving away.
                    multiFloatingState.value == MultiFloatingState.Expanded -> KidsScreen.ReservationScreen.navigate(
                        navHostController
                    )
                }
            }
        ),
        MultiFabItem(
            iconRes = R.drawable.ic_menu_kids,
            label = stringResource(id = R.string.kids_home_option_new),
            action = {
                if (multiFloatingState.value == MultiFloatingState.Expanded) {
                    // This option has no empty-list check, so a new kid can be added even when
                    // none exist yet.
                    navHostController.navigate(KidsScreen.NewKidScreen.route())
                }
            }
        ),
        MultiFabItem(
            iconRes = R.drawable.ic_checkin,
            label = stringResource(id = R.string.kids_home_option_check_in),
            action = {
                when {
                    kidsList.isEmpty() -> ToastUtils.showShortCenteredToast(
                        context.findActivity(),
                        context.getString(R.string.kids_home_no_kids_for_checkin_message)
                    )

                    // The list captured at the last composition is handed to the check-in
                    // destination, so it reflects the most recent collected state.
                    multiFloatingState.value == MultiFloatingState.Expanded ->
                        KidsScreen.KidsCheckInScreen.navigate(navHostController, kidsList)
                }
            }
        ),
        MultiFabItem(
            iconRes = R.drawable.ic_checkout,
            label = stringResource(id = R.string.kids_home_option_check_out),
            action = {
                when {
                    kidsList.isEmpty() -> ToastUtils.showShortCenteredToast(
                        context.findActivity(),
                        context.getString(R.string.kids_home_no_kids_for_checkout_message)
                    )

                    // Same rule as check-in: a toast when empty, and navigation with the current
                    // list only when expanded.
                    multiFloatingState.value == MultiFloatingState.Expanded ->
                        KidsScreen.KidsCheckOutScreen.navigate(navHostController, kidsList)
                }
            }
        )
    )

    AppTheme {
        // The content slot's function returned by KidsHomeContent is called with the scaffold's
        // padding values.
        Scaffold(
            topBar = {
                TopBar(
                    title = stringResource(id = R.string.kids_toolbar_title),
                    onBackClick = { backPressedDispatcher.onBackPressed() },
                    hasNavigationIcon = hasNavigationIcon,
                    right = {
                        IconButton(onClick = { KidsScreen.NotificationScreen.navigate(navHostController) }) {
                            // The notifications icon in the top bar always navigates, whatever the
                            // menu state or list contents.
                            Icon(
                                imageVector = Icons.Filled.Notifications,
                                contentDescription = stringResource(id = R.string.kids_notification_toolbar_title)
                            )
                        }
                    }
                )
            },
            floatingActionButton = {
                MultiFloatingButton(
                    multiFloatingState = multiFloatingState.value,
                    onMultiFabStateChange = { multiFloatingState.value = it },
                    items = items
                )
            },
            content = { KidsHomeContent(updateHome, viewModel, kidsListUI, navHostController)(it) }
        )
    }
}
