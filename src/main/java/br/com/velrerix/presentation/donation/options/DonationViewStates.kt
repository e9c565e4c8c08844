/*
 * Switches the donations screen between four exclusive states (loading, content, empty and error)
 * by showing one panel and hiding the other three. The empty and error states also set the text of
 * their panel. The remaining pairs toggle errorGroup, emptyGroup and contentGroup one at a time
 * and leave the four panels untouched.
 */
package br.com.velrerix.presentation.donation.options

import app.databinding.FragmentDonationsBinding
import br.com.velrerix.comuvidaplena.R
import br.com.velrerix.presentation.base.extensions.hide
import br.com.velrerix.presentation.base.extensions.show

fun FragmentDonationsBinding.showLoading() {
    footerPanel.loadContainer.show()
    scrollView.hide()
    bodyPanel.container.hide()
    headerPanel.itemRl.hide()
}

fun FragmentDonationsBinding.showContent() {
    footerPanel.loadContainer.hide()
    bodyPanel.container.hide()
    headerPanel.itemRl.hide()
    scrollView.show()
}

fun FragmentDonationsBinding.showEmpty() {
    headerPanel.itemRl.show()
    footerPanel.loadContainer.hide()
    scrollView.hide()
    bodyPanel.container.hide()

    // The empty state always shows this fixed string, whatever the header text held before.
    headerPanel.textItem.setText(R.string.donation_type_empty_text)
}

fun FragmentDonationsBinding.showError(errorMessage: String) {
    footerPanel.loadContainer.hide()
    scrollView.hide()
    headerPanel.itemRl.hide()
    bodyPanel.container.show()

    bodyPanel.label.text = errorMessage
}

/**
 * These group toggles never hide the other groups, so each show needs its matching hide call.
 */
fun FragmentDonationsBinding.showProjectsGroup() {
    errorGroup.show()
}

fun FragmentDonationsBinding.showHighlightGroup() {
    emptyGroup.show()
}

fun FragmentDonationsBinding.showAccountGroup() {
    contentGroup.show()
}

fun FragmentDonationsBinding.hideProjectsGroup() {
    errorGroup.hide()
}

fun FragmentDonationsBinding.hideHighlightGroup() {
    emptyGroup.hide()
}

fun FragmentDonationsBinding.hideAccountGroup() {
    contentGroup.hide()
}
