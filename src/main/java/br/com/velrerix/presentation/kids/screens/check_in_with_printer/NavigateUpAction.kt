/*
 * Steps up the controller's navigation hierarchy and discards whether navigateUp succeeded.
 */
package br.com.velrerix.presentation.kids.screens.check_in_with_printer

import androidx.navigation.NavHostController

private class NavigateUpAction(
    private val navHostController: NavHostController,
) : () -> Unit {
    override fun invoke() {
        navHostController.navigateUp()
    }
}
