/*
 * Supplies images to Html parsing for a TextView. getDrawable returns a placeholder drawable at
 * once and queues a Glide bitmap load into it. When the load reports a drawable or bitmap, the
 * placeholder sizes itself to the TextView's measured width, optionally scaled by screen density.
 * It then reassigns the text so the view lays out again. The TextView is held weakly, and sizing
 * and relayout stop quietly once it is gone.
 */
package app.ui

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import android.text.Html
import android.widget.TextView
import com.bumptech.glide.Glide
import com.bumptech.glide.request.Request
import java.lang.ref.WeakReference
import com.bumptech.glide.request.target.SizeReadyCallback
import com.bumptech.glide.request.target.Target
import com.bumptech.glide.request.transition.Transition

class HtmlImageGetter(
    textView: TextView,
    private val alwaysScale: Boolean = false,
    useDensity: Boolean = false,
    marker: Marker? = null
) : Html.ImageGetter {

    private val textViewRef = WeakReference(textView)
    /**
     * Multiplier for intrinsic sizes. It stays 1 unless useDensity is set and the TextView was
     * still alive at construction.
     */
    private var density = 1f

    init {
        if (useDensity) {
            val textView = textViewRef.get()
            textView?.let {
                val displayMetrics = it.resources.displayMetrics
                density = displayMetrics.density
            }
        }
    }

    override fun getDrawable(source: String): Drawable {
        val drawableTarget = DrawableTarget()
        textViewRef.get()?.apply {
            // The load is posted to the TextView's message queue, so it starts after getDrawable
            // has handed the target back to the Html parser.
            post {
                Glide.with(context).asBitmap()
                    .load(source)
                    .into(drawableTarget)
            }
        }
        return drawableTarget
    }

    /**
     * Marker type accepted by the constructor; declares no members.
     */
    interface Marker

    /**
     * Serves both as the drawable placed in the text and as Glide's target. The 1x1 bitmap only
     * gives the superclass something to wrap until a real image arrives.
     */
    inner class DrawableTarget :
        BitmapDrawable(
            textViewRef.get()?.resources,
            Bitmap.createBitmap(1, 1, Bitmap.Config.ARGB_8888)
        ), Target<Bitmap> {

        private var drawable: Drawable? = null

        override fun getRequest(): Request? = null
        override fun setRequest(request: Request?) = Unit

        override fun onStart() = Unit
        override fun onStop() = Unit
        override fun onDestroy() = Unit
        override fun removeCallback(cb: SizeReadyCallback) = Unit
        /**
         * Int.MIN_VALUE is Glide's original-size value, so the bitmap is requested at its own size
         * rather than a view size.
         */
        override fun getSize(sizeReadyCallback: SizeReadyCallback) =
            sizeReadyCallback.onSizeReady(Int.MIN_VALUE, Int.MIN_VALUE)

        override fun onLoadStarted(drawable: Drawable?) {
            drawable?.let { updateDrawable(it) }
        }

        override fun onLoadFailed(drawable: Drawable?) {
            drawable?.let { updateDrawable(it) }
        }

        override fun onResourceReady(resource: Bitmap, transition: Transition<in Bitmap>?) {
            applyBitmap(resource, transition)
        }

        private fun applyBitmap(resource: Bitmap, transition: Transition<in Bitmap>?) {
            val textView = textViewRef.get() ?: return
            updateDrawable(BitmapDrawable(textView.resources, resource))
        }

        override fun onLoadCleared(drawable: Drawable?) {
            drawable?.let { updateDrawable(it) }
        }

        /**
         * Skips sizing and relayout when the TextView has already been collected.
         */
        private fun updateDrawable(drawable: Drawable?) {
            this.drawable = drawable
            drawable?.let { drawable ->
                val width = (drawable.intrinsicWidth * density).toInt()
                val height = (drawable.intrinsicHeight * density).toInt()
                val textView = textViewRef.get() ?: return
                val maximumBounds = textView.measuredWidth

                // Example: a 400x200 image at density 1 in a TextView measured 300 wide gives
                // ratio 200*300/400 = 150, so the bounds become 300x150. With alwaysScale, a
                // narrower image is stretched to the full width the same way.
                if (width > maximumBounds || alwaysScale) {
                    val ratio = height * maximumBounds / width
                    // Both the inner drawable and this wrapper get the same bounds, because layout
                    // reads the wrapper's bounds while draw paints the inner one.
                    drawable.setBounds(0, 0, maximumBounds, ratio)
                    setBounds(0, 0, maximumBounds, ratio)
                } else {
                    drawable.setBounds(0, 0, width, height)
                    setBounds(0, 0, width, height)
                }

                // Reassigning the same text makes the TextView lay out again with the new bounds.
                textViewRef.get()?.let {
                    it.text = textViewRef.get()?.text
                }
            }
        }

        /**
         * Draws nothing until a drawable has been set.
         */
        override fun draw(canvas: Canvas) {
            drawable?.draw(canvas)
        }
    }
}
