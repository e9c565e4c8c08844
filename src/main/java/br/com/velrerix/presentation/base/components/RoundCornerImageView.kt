/*
 * Clips everything the image view draws to a rounded rectangle the size of the view. The clip path
 * is rebuilt on every draw, so a size change or a new cornerRadius takes effect.
 */
package br.com.velrerix.presentation.base.components

import android.content.Context
import android.graphics.Canvas
import android.graphics.Path
import android.graphics.RectF
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatImageView
import app.ui.DensityUtils

/**
 * An image view whose picture is clipped to a rectangle with rounded corners.
 */
class RoundCornerImageView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : AppCompatImageView(context, attrs, defStyleAttr) {

    private val clipPath = Path()
    private val bounds = RectF()

    /** Corner radius in pixels; 8dp unless set. */
    var cornerRadius: Float = DensityUtils.dpToPx(context, 8).toFloat()
        set(value) {
            field = value
            // Redraws so the new radius applies at once.
            invalidate()
        }

    override fun onDraw(canvas: Canvas) {
        clipPath.reset()
        bounds.set(0f, 0f, width.toFloat(), height.toFloat())
        clipPath.addRoundRect(bounds, cornerRadius, cornerRadius, Path.Direction.CW)
        // Save and restore bracket the clip so it does not stay on the canvas after the image is
        // drawn.
        canvas.save()
        canvas.clipPath(clipPath)
        super.onDraw(canvas)
        canvas.restore()
    }
}
