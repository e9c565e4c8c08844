/*
 * Animates the pager back to page 0 and suspends until the scroll ends.
 */
package br.com.velrerix.presentation.kids.screens.check_in

import com.google.accompanist.pager.PagerState

suspend fun scrollToFirstPage(pagerState: PagerState) {
    pagerState.animateScrollToPage(0)
}
