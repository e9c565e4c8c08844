/*
 * Shows pro home news in a horizontal strip and can add a trailing "see more" card. The news items
 * come from HomeAdapter, whose count (super.getItemCount) is always the index right after the last
 * article. That index marks the footer position for the view type, the insert and remove notices,
 * and the count. Layout ids serve as view types, and the two holders share the HomeProHolder base
 * so one bindItem can dispatch on the holder's class.
 */
package br.com.velrerix.presentation.home.pro.horizontal

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import br.com.velrerix.comuvidaplena.R
import br.com.velrerix.presentation.base.extensions.hide
import br.com.velrerix.presentation.base.extensions.loadImageWithPlaceholder
import br.com.velrerix.presentation.base.extensions.show
import br.com.velrerix.presentation.home.HomeAdapter
import com.bumptech.glide.load.engine.DiskCacheStrategy
import app.databinding.HomeProHorizontalNewsItemBinding
import app.databinding.HomeProHorizontalNewsSeeMoreItemBinding
import news.News

class HomeProHorizontalAdapter(
    private val onClickListener: ((News) -> Unit),
    private val onSeeMoreClickListener: () -> Unit,
    private val onExclusiveContentClicked: () -> Unit
) : HomeAdapter() {

    // When enabled, an extra "see more" item is appended after the news items
    var seeMoreVisible = false
        set(value) {
            // The old value is captured first so the RecyclerView is notified only on a real
            // change; setting the same value twice notifies nothing.
            val wasVisible = field
            field = value
            if (value && !wasVisible) {
                // The footer sits right after the news items; with 5 articles it is inserted or
                // removed at position 5.
                notifyItemInserted(super.getItemCount())
            } else if (!value && wasVisible) {
                notifyItemRemoved(super.getItemCount())
            }
        }

    /**
     * With 5 articles and the footer visible this returns 6, otherwise 5.
     */
    override fun getItemCount(): Int {
        return if (seeMoreVisible) super.getItemCount() + 1 else super.getItemCount()
    }

    override fun getItemViewType(position: Int): Int {
        return when (position) {
            // Only the position equal to the article count is the footer; it is reachable only
            // while seeMoreVisible is true, because getItemCount excludes it otherwise.
            super.getItemCount() -> R.layout.home_pro_horizontal_news_see_more_item
            else -> R.layout.home_pro_horizontal_news_item
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): HomeProHolder {
        // Any view type other than the news layout creates the see-more holder.
        return when (viewType) {
            R.layout.home_pro_horizontal_news_item -> HorizontalNewsViewHolder.create(parent)
            else -> SeeMoreViewHolder.create(parent)
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        bindItem(holder as HomeProHolder, position)
    }

    fun bindItem(holder: HomeProHolder, position: Int) {
        when (holder) {
            is HorizontalNewsViewHolder -> {
                // Cast to News; throws if the list holds another item type.
                val article = getItem(position) as News
                holder.bind(article, onClickListener, onExclusiveContentClicked)
            }
            is SeeMoreViewHolder -> holder.bindSeeMore(onSeeMoreClickListener)
        }
    }

    /**
     * Common base type that lets onCreateViewHolder return either holder and lets bindItem choose
     * the binding by the holder's class.
     */
    abstract class HomeProHolder(view: View) : RecyclerView.ViewHolder(view)

    class HorizontalNewsViewHolder(private val binding: HomeProHorizontalNewsItemBinding) :
        HomeProHolder(binding.root) {

        companion object {
            fun create(parent: ViewGroup): HorizontalNewsViewHolder {
                return HomeProHorizontalNewsItemBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
                    .run { HorizontalNewsViewHolder(this) }
            }
        }

        fun bind(
            news: News,
            onClickListener: ((News) -> Unit),
            onExclusiveContentClicked: () -> Unit
        ) {
            binding.apply {
                dateText.setText(news.summary)
                titleText.setText(news.title)
                newsImage.loadImageWithPlaceholder(
                    news.image,
                    R.drawable.ic_placeholder_news,
                    DiskCacheStrategy.DATA
                )

                newsCard.setOnClickListener { onClickListener(news) }

                starComponent.setOnClickListener { onExclusiveContentClicked() }

                // Visibility is set on every bind because holders are recycled between exclusive
                // and normal articles.
                if (news.isExclusive) starComponent.show() else starComponent.hide()

                executePendingBindings()
            }
        }
    }

    class SeeMoreViewHolder(private val binding: HomeProHorizontalNewsSeeMoreItemBinding) :
        HomeProHolder(binding.root) {

        companion object {
            fun create(parent: ViewGroup): SeeMoreViewHolder {
                return HomeProHorizontalNewsSeeMoreItemBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
                    .run { SeeMoreViewHolder(this) }
            }
        }

        fun bindSeeMore(onSeeMoreClickListener: () -> Unit) {
            binding.apply {
                // Only the click needs wiring, since the footer shows no item data.
                cardView.setOnClickListener { onSeeMoreClickListener.invoke() }
                executePendingBindings()
            }
        }
    }
}
