/*
 * Displays a remote image in a foreground ImageView and, once it has loaded, a copy of the same
 * drawable passed through BlurTransformation in a background ImageView, both from the inflated
 * blurred_image_view layout. loadImage starts the Glide request; its listener starts the
 * background request and then calls the caller's callback, and on failure only the placeholder is
 * shown.
 */
package br.com.velrerix.presentation.base.components

import android.content.Context
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import android.widget.ImageView
import br.com.velrerix.comuvidaplena.R
import br.com.velrerix.presentation.dallatix.fragments.dallatix_list.BlurTransformation
import com.bumptech.glide.Glide
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target

class BlurredImageView
    @JvmOverloads
    constructor(
        context: Context,
        attrs: AttributeSet? = null,
        defStyleAttr: Int = 0,
    ) : FrameLayout(context, attrs, defStyleAttr) {
        private val backgroundImage: ImageView
        private val mainImage: ImageView

        init {
            val view = LayoutInflater.from(context).inflate(R.layout.blurred_image_view, this, true)

            // The layout must contain ImageViews with ids background and main, or these non-null
            // assertions throw during construction.
            backgroundImage = view.findViewById<ImageView>(R.id.background)!!
            mainImage = view.findViewById<ImageView>(R.id.main)!!
        }

        fun loadImage(
            placeholder: Drawable,
            url: String,
            onLoadImage: () -> Unit,
        ) {
            Glide.with(context).asDrawable().load(url)
                .placeholder(placeholder)
                .error(placeholder)
                .diskCacheStrategy(DiskCacheStrategy.RESOURCE)
                .listener(object : RequestListener<Drawable> {
                    // Returning false lets Glide still set the drawable into mainImage after the
                    // background request is started and onLoadImage has run.
                    override fun onResourceReady(
                        drawable: Drawable,
                        model: Any,
                        target: Target<Drawable>,
                        dataSource: DataSource,
                        isFirstResource: Boolean,
                    ): Boolean {
                        Glide.with(context)
                            .load(drawable)
                            .transform(BlurTransformation(context))
                            .diskCacheStrategy(DiskCacheStrategy.AUTOMATIC)
                            .into(backgroundImage)

                        onLoadImage.invoke()

                        return false
                    }

                    // Returning false lets the error placeholder be shown; onLoadImage is not
                    // called and backgroundImage is left unchanged.
                    override fun onLoadFailed(
                        e: GlideException?,
                        model: Any?,
                        target: Target<Drawable>,
                        isFirstResource: Boolean,
                    ) = false
                })
                .into(mainImage)
        }
    }
