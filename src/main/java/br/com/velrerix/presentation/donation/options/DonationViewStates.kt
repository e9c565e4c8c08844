package br.com.velrerix.presentation.donation.options

import app.databinding.ScrollableContentBinding
import br.com.velrerix.comuvidaplena.R
import br.com.velrerix.presentation.base.extensions.hide
import br.com.velrerix.presentation.base.extensions.show

/**
 * Each state shows exactly one of the four containers (load, main, error, empty) and hides the
 * other three, so switching states never leaves two visible.
 */
fun ScrollableContentBinding.showLoading() {
    footerPanel.loadContainer.show()
    scrollView.hide()
    bodyPanel.container.hide()
    headerPanel.itemRl.hide()
}

fun ScrollableContentBinding.showContent() {
    footerPanel.loadContainer.hide()
    bodyPanel.container.hide()
    headerPanel.itemRl.hide()
    scrollView.show()
}

fun ScrollableContentBinding.showEmpty() {
    headerPanel.itemRl.show()
    footerPanel.loadContainer.hide()
    scrollView.hide()
    bodyPanel.container.hide()

    // The empty message is set on every call, because the empty view may be shared with other
    // screens that put their own text there.
    headerPanel.textItem.setText(R.string.donation_type_empty_text)
}

fun ScrollableContentBinding.showError(errorMessage: String) {
    footerPanel.loadContainer.hide()
    scrollView.hide()
    headerPanel.itemRl.hide()
    bodyPanel.container.show()

    bodyPanel.label.text = errorMessage
}

/**
 * The group toggles below change only sections inside the main container and have no effect while
 * another state is showing.
 */
fun ScrollableContentBinding.showProjectsGroup() {
    errorGroup.show()
}

fun ScrollableContentBinding.showHighlightGroup() {
    emptyGroup.show()
}

fun ScrollableContentBinding.showAccountGroup() {
    contentGroup.show()
}

fun ScrollableContentBinding.hideProjectsGroup() {
    errorGroup.hide()
}

fun ScrollableContentBinding.hideHighlightGroup() {
    emptyGroup.hide()
}

fun ScrollableContentBinding.hideAccountGroup() {
    contentGroup.hide()
}
