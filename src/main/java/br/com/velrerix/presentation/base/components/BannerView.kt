package br.com.velrerix.presentation.base.components

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout
import android.widget.ImageView
import app.resources.BannerUI
import com.bumptech.glide.Glide

/**
 * Cover banner: shows the first of the banners it is given; with none it hides itself.
 */
class BannerView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : FrameLayout(context, attrs) {
    private val image = ImageView(context).apply { scaleType = ImageView.ScaleType.CENTER_CROP }

    var banners: List<BannerUI> = emptyList()
        private set

    init {
        addView(image, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT))
    }

    fun setBanners(items: List<BannerUI>?) {
        banners = items.orEmpty()
        visibility = if (banners.isEmpty()) GONE else VISIBLE
        banners.firstOrNull()?.let { Glide.with(this).load(it.image).into(image) }
    }
}
