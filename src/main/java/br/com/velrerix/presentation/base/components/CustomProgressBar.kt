/*
 * Draws a horizontal bar whose filled part is a fraction of the width, over a faint track of the
 * same color. setProgress sets the indicator's width as a percent constraint, and setStatus tints
 * both indicator and track. The bar starts empty in the normal color.
 */
package br.com.velrerix.presentation.base.components

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import br.com.velrerix.comuvidaplena.R
import app.databinding.CustomProgressBarBinding
import app.ui.DrawableUtils

class CustomProgressBar(context: Context, attrs: AttributeSet) : ConstraintLayout(context, attrs) {

    private val binding = CustomProgressBarBinding.inflate(LayoutInflater.from(context), this, true)

    init {
        setProgress(0f)
        setStatus(true)
    }

    fun setProgress(progress: Float) {
        (binding.progressIndicator.layoutParams as LayoutParams).matchConstraintPercentWidth = progress
        // Setting the container's params again requests a layout pass.
        binding.progressContainer.layoutParams = binding.progressContainer.layoutParams.apply {
            height = context.resources.getDimensionPixelSize(R.dimen.padding_or_margin_small)
        }
    }

    fun setStatus(status: Boolean) {
        // True picks the secondary color and false the error color.
        val color = if (status) R.color.secondary else R.color.error
        val drawable = DrawableUtils.getTintedDrawable(context, R.drawable.progress_bar_horizontal, color)
        binding.progressIndicator.background = drawable
        binding.progressContainer.background = DrawableUtils.getTintedDrawable(context, R.drawable.progress_bar_horizontal, color).apply {
            // An alpha of 30 out of 255 makes the track a faint copy of the indicator color.
            alpha = 30
        }
    }
}
