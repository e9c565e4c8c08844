/*
 * Click action that opens the kids check-in screen through its navigate helper on the given
 * controller.
 */
package br.com.velrerix.presentation.kids.screens.check_in_with_printer

import androidx.navigation.NavHostController
import br.com.velrerix.presentation.kids.navigation.KidsScreen

internal class NavigateBackButtonAction(
    private val navHostController: NavHostController,
) : () -> Unit {
    override fun invoke() = KidsScreen.KidsCheckInScreen.navigate(navHostController)
}
