/*
 * Check-in button handler: when the printer module is enabled, it opens the printer screen with
 * the kid cards; otherwise it creates the check-in directly.
 */
package br.com.velrerix.presentation.kids.screens.check_in

import androidx.navigation.NavHostController

class KidsCheckInButtonAction(
    private val viewModel: KidsCheckInViewModel,
    private val navHostController: NavHostController
) : () -> Unit {

    override fun invoke() {
        if (viewModel.isPrinterModuleEnabled()) {
            val kidsCards = viewModel.buildKidCards()
            // When two cards share a group, associate keeps the later card's role. Null groups and
            // roles become empty strings.
            val bundleArrayList = kidsCards.associate { it.group.orEmpty() to it.role.orEmpty() }

            navigateToPrinter(navHostController, bundleArrayList, kidsCards)
        } else {
            viewModel.createCheckIn()
        }
    }
}
