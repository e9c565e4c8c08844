/*
 * Renders the notification screen body as a composable function object. It observes the view
 * model's UI state, wraps the list in swipe-to-refresh, and pads it by the insets it receives.
 */
package br.com.velrerix.presentation.kids.screens.notification

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Modifier
import androidx.navigation.NavHostController
import br.com.velrerix.presentation.base.compose.widgets.swipe_refresh.customSwipeRefresh
import com.google.accompanist.swiperefresh.rememberSwipeRefreshState

internal class KidsNotificationContent(
  private val viewModel: KidsNotificationViewModel,
  private val navHostController: NavHostController
) : @Composable (PaddingValues) -> Unit {
  @Composable
  override fun invoke(padding: PaddingValues) {
    // collectAsState recomposes this body whenever the view model emits a new state, so the list
    // and the refresh indicator stay current.
    val notificationListUI = viewModel.getUiState().collectAsState()
    Column(modifier = Modifier.padding(padding)) {
      // The refresh indicator shows while the state reports processing, and a pull gesture calls
      // refresh on the view model.
      customSwipeRefresh(
          rememberSwipeRefreshState(notificationListUI.value.isProcessing()),
          { viewModel.refresh() }
      ) {
        KidsNotificationList(notificationListUI.value, viewModel, navHostController)
      }
    }
  }
}
