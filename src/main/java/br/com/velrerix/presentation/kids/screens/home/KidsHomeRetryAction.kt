/*
 * Invoked as a plain function, it asks the given view model to refresh.
 */
package br.com.velrerix.presentation.kids.screens.home

internal class KidsHomeRetryAction(
    private val viewModel: KidsHomeViewModel
) : () -> Unit {
    override fun invoke() {
        viewModel.refresh()
    }
}
