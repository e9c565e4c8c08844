/*
 * Click action that launches the second-page scroll in the given coroutine scope. This lets a
 * plain callback start the animated scroll.
 */
package br.com.velrerix.presentation.kids.screens.check_in

import com.google.accompanist.pager.PagerState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class ScrollToSecondPageAction(
    private val scope: CoroutineScope,
    private val pagerState: PagerState
) : () -> Unit {
    override fun invoke() {
        scope.launch {
            scrollToSecondPage(pagerState)
        }
    }
}
