/*
 * Shows news items in a paged RecyclerView list. addNews appends each loaded page to the backing
 * list and reports only the inserted range, while NewsViewHolder fills title, summary, image and
 * small-group tags for one row. PagedAdapter, which is given the retry callback, calls dataCount,
 * bindItem and createItemViewHolder. The count and the binding both read filteredNews when it has
 * entries and news otherwise, so positions stay consistent between them. Categories found on
 * incoming pages are gathered into a set.
 */
package br.com.velrerix.presentation.news.list

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import analytics.TextUtils
import br.com.velrerix.comuvidaplena.R
import br.com.velrerix.domain.model.smallgroup.SmallGroup
import br.com.velrerix.models.News
import br.com.velrerix.models.NewsPageCategory
import br.com.velrerix.presentation.base.adapters.PagedAdapter
import br.com.velrerix.presentation.base.extensions.hide
import br.com.velrerix.presentation.base.extensions.show
import br.com.velrerix.presentation.smallgroup.widgets.tag_component.SmallGroupTagComponent
import app.databinding.NewsItemBinding
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.load.resource.bitmap.BitmapTransitionOptions

/**
 * onClick receives the tapped News, and onRetryClickListener is only passed on to PagedAdapter.
 */
class NewsAdapter(private val onClick: (News) -> Unit, private val onRetryClickListener: (() -> Unit)) :
    PagedAdapter(onRetryClickListener) {
    private val news = mutableListOf<News>()
    /**
     * When this list is non-empty it replaces news as the source for both the count and the
     * binding.
     */
    private val filteredNews = mutableListOf<News>()
    /**
     * Because this is a set, a category that repeats across items or pages is kept only once.
     */
    private val categories = mutableSetOf<NewsPageCategory>()

    /**
     * Example: with 20 news and no filtered items the count is 20; with 3 filtered items it is 3,
     * whatever news holds.
     */
    override fun dataCount(): Int = if (filteredNews.isNotEmpty()) filteredNews.size else news.size

    override fun bindItem(holder: RecyclerView.ViewHolder, position: Int) {
        bindViewHolder(holder as NewsViewHolder, position)
    }

    fun addNews(list: List<News>?) {
        clearState()
        // A non-empty list is appended, then the method returns. A null list, or an empty one,
        // falls through to a full notifyDataSetChanged instead.
        if (news.isNotEmpty() || list != null) {
            if (!list.isNullOrEmpty()) {
                // Example: with 10 items already held and 5 arriving, lastPosition is 10, so rows
                // 10 to 14 are reported as inserted.
                val lastPosition = news.size
                news.addAll(list)
                notifyItemRangeInserted(lastPosition, list.size)
                list.forEach { item ->
                    item.page.categories?.let { categories.addAll(it) }
                }
                return
            }
        }
        notifyDataSetChanged()
    }

    fun clearNews() {
        news.clear()
        notifyDataSetChanged()
    }

    fun bindViewHolder(holder: NewsViewHolder, position: Int) {
        // This follows the same choice as dataCount, so the position always indexes the list that
        // was counted.
        holder.bind(if (filteredNews.isNotEmpty()) filteredNews[position] else news[position], onClick)
    }

    override fun createItemViewHolder(parent: ViewGroup, viewType: Int): NewsViewHolder {
        return NewsViewHolder.create(parent)
    }

    class NewsViewHolder(private val binding: NewsItemBinding) : RecyclerView.ViewHolder(binding.root) {
        companion object {
            fun create(parent: ViewGroup): NewsViewHolder {
                val binding = NewsItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
                return NewsViewHolder(binding)
            }
        }

        fun bind(news: News, onClick: (News) -> Unit) {
            val context = itemView.context

            val newsData = news.page

            binding.dateText.text = newsData.title
            // titleText and tagComponent are reached with ?. because the binding types them as
            // nullable.
            binding.titleText?.text = newsData.summary

            if (TextUtils.isNotBlank(newsData.image)) {
                binding.image.visibility = View.VISIBLE

                // DATA keeps the downloaded source on disk rather than the decoded bitmap. The
                // placeholder shows until the image arrives, then the bitmap cross-fades in.
                Glide.with(context)
                    .asBitmap()
                    .load(newsData.image)
                    .transition(BitmapTransitionOptions.withCrossFade())
                    .diskCacheStrategy(DiskCacheStrategy.DATA)
                    .placeholder(R.drawable.ic_placeholder_news)
                    .into(binding.image)
            } else {
                // GONE removes the image from the layout, so the row takes no space for it.
                binding.image.visibility = View.GONE
            }

            // The listener is set on every bind because holders are recycled, so a reused row
            // reports the item it now shows.
            itemView.setOnClickListener { onClick(news) }
            bindSmallGroups(news)
        }

        /**
         * The tags layout's params are cast to ConstraintLayout params, so the tags layout must
         * sit inside a ConstraintLayout. Assigning the params back is what makes the new
         * horizontal bias apply.
         */
        fun setTagsBias(biasPercentage: Float) {
            (
                binding.tagsLayout.layoutParams
                    as androidx.constraintlayout.widget.ConstraintLayout
                        .LayoutParams
            ).apply {
                horizontalBias = biasPercentage
                binding.tagsLayout.layoutParams = this
            }
        }

        fun bindSmallGroups(news: News) {
            // With no names, the tags are hidden and the layout is biased to 0.4. Otherwise the
            // bias is 0.0, and the component gets SmallGroup values built from the names alone.
            if (news.smallGroupsNames.isNullOrEmpty()) {
                binding.tagComponent?.hide()
                setTagsBias(0.4f)
            } else {
                setTagsBias(0.0f)
                binding.tagComponent?.show()

                binding.tagComponent?.setup(
                    news.smallGroupsNames.map { SmallGroup(null, it, null, null) },
                    0,
                    0,
                    true,
                    true
                )
            }
        }
    }
}
