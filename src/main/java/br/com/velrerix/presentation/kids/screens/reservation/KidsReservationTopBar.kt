/*
 * Shows the reservation screen's top bar with its localized title. The back action calls
 * navigateUp on the given controller, which returns to the previous destination in that
 * controller's back stack.
 */
package br.com.velrerix.presentation.kids.screens.reservation

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import androidx.navigation.NavHostController
import br.com.velrerix.comuvidaplena.R
import br.com.velrerix.presentation.base.compose.widgets.topbar.TopBar

internal class KidsReservationTopBar(private val navHostController: NavHostController) :
    @Composable () -> Unit {
    @Composable
    override fun invoke() {
        TopBar(
            title = stringResource(R.string.kid_reservation_toolbar_title),
            onBackClick = { navHostController.navigateUp() })
    }
}
