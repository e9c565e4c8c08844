package br.com.velrerix.presentation.dallatix.pages.dallatix_home

import app.ui.binding.RetryClickListener

/**
 * The screen that shows one error view for all its list fragments: each list fragment hands
 * itself over so the screen follows its loading, and a retry reaches the screen.
 */
interface OnErrorView : RetryClickListener {
    fun bindFragmentLoading(fragment: Any)
}
