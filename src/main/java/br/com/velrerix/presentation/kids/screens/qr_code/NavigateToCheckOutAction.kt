/*
 * Wraps navigation to the kids check-out screen in a () -> Unit object that can be passed wherever
 * a plain callback is expected.
 */
package br.com.velrerix.presentation.kids.screens.qr_code

import androidx.navigation.NavHostController
import br.com.velrerix.presentation.kids.navigation.KidsScreen

class NavigateToCheckOutAction(private val navHostController: NavHostController) : () -> Unit {
    override fun invoke() {
        KidsScreen.KidsCheckOutScreen.navigate(navHostController)
    }
}
