/*
 * Action that navigates to the kids home screen through the navigation controller it holds.
 */
package br.com.velrerix.presentation.kids.screens.check_in

import androidx.navigation.NavHostController
import br.com.velrerix.presentation.kids.navigation.KidsScreen

class NavigateToKidsHomeAction(private val navHostController: NavHostController) : () -> Unit {
    override fun invoke() {
        KidsScreen.KidsHomeScreen.navigate(navHostController)
    }
}
