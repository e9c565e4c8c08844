/*
 * A () -> Unit callback that navigates up from the current destination of the NavHostController it
 * holds.
 */
package br.com.velrerix.presentation.kids.screens.qr_code

import androidx.navigation.NavHostController

class NavigateUpAction(private val navHostController: NavHostController) : () -> Unit {
    override fun invoke() {
        navHostController.navigateUp()
    }
}
