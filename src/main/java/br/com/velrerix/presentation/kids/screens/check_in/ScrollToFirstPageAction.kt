/*
 * Click action that launches the first-page scroll in the given coroutine scope. This lets a
 * non-suspending callback start the animated scroll.
 */
package br.com.velrerix.presentation.kids.screens.check_in

import com.google.accompanist.pager.PagerState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class ScrollToFirstPageAction(
    private val scope: CoroutineScope,
    private val pagerState: PagerState
) : () -> Unit {
    override fun invoke() {
        scope.launch {
            scrollToFirstPage(pagerState)
        }
    }
}
