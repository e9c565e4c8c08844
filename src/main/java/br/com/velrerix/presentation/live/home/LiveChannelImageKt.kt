/*
 * Puts a live channel's picture into an ImageView, using a placeholder when there is no channel or
 * no image address, and starts the background animation only for channels that are live.
 */
@file:JvmName("LiveChannelImageKt")

package br.com.velrerix.presentation.live.home

import android.graphics.drawable.AnimationDrawable
import android.widget.ImageView
import app.ui.DrawableUtils
import br.com.velrerix.comuvidaplena.R
import br.com.velrerix.presentation.base.extensions.loadImage
import br.com.velrerix.presentation.live.LiveChannelUI

fun setChannelImage(image: ImageView, ui: LiveChannelUI?) {
    val url = ui?.image
    if (url.isNullOrEmpty()) {
        image.setImageDrawable(DrawableUtils.getDrawable(image.context, R.drawable.img_live_placeholder))
    } else {
        image.loadImage(url)
    }
}

fun startLiveAnimation(image: ImageView, ui: LiveChannelUI?) {
    // The background must be an AnimationDrawable or the cast throws; a null or non-live channel
    // leaves the animation untouched.
    if (ui?.isLive == true) (image.background as AnimationDrawable).start()
}
