/*
 * Shows a list of banners as full-size pages of a ViewPager2, each page an ImageView that loads
 * its banner's picture. setBanners replaces the adapter's list, redraws every page and returns to
 * the first one, and the banners getter reads that same list. A tap on a page hands its banner to
 * open, which starts a view of the banner's url.
 */
package br.com.velrerix.presentation.base.components

import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.util.AttributeSet
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import app.resources.BannerUI
import br.com.velrerix.presentation.base.extensions.loadImage

/**
 * A swipeable row of banner images; a banner with a url opens it in the browser when tapped.
 */
class BannerView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : FrameLayout(context, attrs) {

    private val adapter = BannerAdapter()
    private val pager = ViewPager2(context).also {
        it.adapter = adapter
        addView(it, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT))
    }

    val banners: List<BannerUI> get() = adapter.items

    fun setBanners(banners: List<BannerUI>?) {
        // A null list is stored as empty, so the pager shows no pages.
        adapter.items = banners.orEmpty()
        adapter.notifyDataSetChanged()
        pager.currentItem = 0
    }

    private fun open(banner: BannerUI) {
        // A banner without a url does nothing when tapped.
        val url = banner.url ?: return
        // A url without "://" gets https put in front, so a bare host and path opens over https; a
        // url that already has a scheme is kept as it is.
        val uri = Uri.parse(if (url.contains("://")) url else "https://$url")
        try {
            // NEW_TASK lets the start work even when the view's context is not an activity.
            context.startActivity(Intent(Intent.ACTION_VIEW, uri).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
        } catch (e: ActivityNotFoundException) {
            // No browser on the device: the banner stays a picture.
        }
    }

    private inner class BannerAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
        var items: List<BannerUI> = emptyList()

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
            val image = ImageView(parent.context).apply {
                layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
                scaleType = ImageView.ScaleType.CENTER_CROP
            }
            return object : RecyclerView.ViewHolder(image) {}
        }

        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
            val banner = items[position]
            val image = holder.itemView as ImageView
            image.contentDescription = banner.name
            image.loadImage(banner.image)
            image.setOnClickListener { open(banner) }
        }

        override fun getItemCount() = items.size
    }
}
