/*
 * Chooses the body of each pager page: page 0 shows check-in with a reservation and page 1
 * check-in without one. Any other index renders nothing.
 */
package br.com.velrerix.presentation.kids.screens.check_in

import androidx.compose.runtime.Composable
import com.google.accompanist.pager.PagerScope

class KidsCheckInPageContent(private val viewModel: KidsCheckInViewModel) :
    @Composable (PagerScope, Int) -> Unit {

    @Composable
    override fun invoke(p1: PagerScope, page: Int) {
        when (page) {
            0 -> KidsCheckInWithReservation(viewModel)
            1 -> KidsCheckInWithoutReservation(viewModel)
        }
    }
}
