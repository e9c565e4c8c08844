/*
 * Extension functions on the live home binding switch the screen between loading, error, content
 * and empty states by toggling the visibility of sibling containers. showContent, showLoading and
 * showError each show one of the content, loading and error containers and hide the other two.
 * showNoTransmissions hides the channel views, shows the empty view and hides the
 * next-transmissions label.
 */
package br.com.velrerix.presentation.live.home

import app.databinding.LiveHomeFragmentBinding
import app.ui.DrawableUtils
import br.com.velrerix.comuvidaplena.R
import br.com.velrerix.presentation.base.extensions.hide
import br.com.velrerix.presentation.base.extensions.show

// Hides the single channel card and the channel list.
fun LiveHomeFragmentBinding.showChannels() {
    viewSingleChannel.card.hide()
    rcvChannels.hide()
}

fun LiveHomeFragmentBinding.showContent() {
    viewContent.show()
    viewError.container.hide()
    viewLoading.loadContainer.hide()
}

/**
 * Leaves the content, loading and error containers unchanged, so whichever of them was visible
 * before stays visible.
 */
fun LiveHomeFragmentBinding.showNoTransmissions() {
    showChannels()
    showEmptyTransmissions()
    txtNextTransmissionsLabel.hide()
}

fun LiveHomeFragmentBinding.showError(message: String, onRetryClickListener: () -> Unit) {
    viewContent.hide()
    viewLoading.loadContainer.hide()
    viewError.container.show()

    viewError.apply {
        icon.setImageDrawable(
            DrawableUtils.getTintedDrawable(
                this@showError.root.context,
                R.drawable.ic_live_feedback,
                R.color.on_background
            )
        )
        label.text = message
        button.show()
        // Each call replaces the card's earlier listener, so repeated errors keep a single retry
        // action.
        button.setOnClickListener { onRetryClickListener.invoke() }
    }
}

fun LiveHomeFragmentBinding.showLoading() {
    viewContent.hide()
    viewError.container.hide()
    viewLoading.loadContainer.show()
}

fun LiveHomeFragmentBinding.showEmptyTransmissions() {
    // Only hides the transmission list; its adapter and items are left as they are.
    rcvTransmissions.hide()
    viewEmpty.rootLayout.show()
    viewEmpty.iconView.apply {
        show()
        setImageDrawable(
            DrawableUtils.getTintedDrawable(
                root.context,
                R.drawable.ic_live_feedback,
                R.color.on_background
            )
        )
    }
    viewEmpty.labelText.setText(R.string.live_home_hint_transmission_empty)
}
