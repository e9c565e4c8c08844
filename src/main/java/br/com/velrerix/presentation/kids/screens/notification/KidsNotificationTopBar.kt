/*
 * Draws the kids notification top bar as a composable function object. Its title comes from a
 * string resource, and its back action pops the navigation stack.
 */
package br.com.velrerix.presentation.kids.screens.notification

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import androidx.navigation.NavHostController
import br.com.velrerix.comuvidaplena.R
import br.com.velrerix.presentation.base.compose.widgets.topbar.TopBar

internal class KidsNotificationTopBar(
  private val navHostController: NavHostController
) : @Composable () -> Unit {
  @Composable
  override fun invoke() {
    TopBar(stringResource(R.string.kids_notification_toolbar_title),
        {
          // navigateUp returns false when there is nothing left to pop.
          navHostController.navigateUp()
        })
  }
}
