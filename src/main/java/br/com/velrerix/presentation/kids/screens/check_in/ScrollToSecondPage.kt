/*
 * Animates the pager to page 1 and suspends until the scroll ends.
 */
package br.com.velrerix.presentation.kids.screens.check_in

import com.google.accompanist.pager.PagerState

suspend fun scrollToSecondPage(pagerState: PagerState) {
    pagerState.animateScrollToPage(1)
}
