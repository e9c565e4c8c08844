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
    viewLoad.viewContainerLoad.show()
    donationViewContainerMain.hide()
    viewError.viewContainerError.hide()
    viewEmpty.viewContainerEmpty.hide()
}

fun ScrollableContentBinding.showContent() {
    viewLoad.viewContainerLoad.hide()
    viewError.viewContainerError.hide()
    viewEmpty.viewContainerEmpty.hide()
    donationViewContainerMain.show()
}

fun ScrollableContentBinding.showEmpty() {
    viewEmpty.viewContainerEmpty.show()
    viewLoad.viewContainerLoad.hide()
    donationViewContainerMain.hide()
    viewError.viewContainerError.hide()

    // The empty message is set on every call, because the empty view may be shared with other
    // screens that put their own text there.
    viewEmpty.emptyText.setText(R.string.donation_type_empty_text)
}

fun ScrollableContentBinding.showError(errorMessage: String) {
    viewLoad.viewContainerLoad.hide()
    donationViewContainerMain.hide()
    viewEmpty.viewContainerEmpty.hide()
    viewError.viewContainerError.show()

    viewError.errorText.text = errorMessage
}

/**
 * The group toggles below change only sections inside the main container and have no effect while
 * another state is showing.
 */
fun ScrollableContentBinding.showProjectsGroup() {
    donationGrpProjects.show()
}

fun ScrollableContentBinding.showHighlightGroup() {
    donationGrpHighlight.show()
}

fun ScrollableContentBinding.showAccountGroup() {
    donationGrpAccount.show()
}

fun ScrollableContentBinding.hideProjectsGroup() {
    donationGrpProjects.hide()
}

fun ScrollableContentBinding.hideHighlightGroup() {
    donationGrpHighlight.hide()
}

fun ScrollableContentBinding.hideAccountGroup() {
    donationGrpAccount.hide()
}
