/*
 * Binds news articles as grid cards and uses a single view holder type for every position.
 * onBindViewHolder takes each item from HomeAdapter's getItem, casts it to News and passes it with
 * both click callbacks to NewsViewHolder.bind. That method fills the summary, title and image,
 * wires the card and star clicks, and shows the star only for exclusive news.
 */
package br.com.velrerix.presentation.home.pro.grid

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import br.com.velrerix.comuvidaplena.R
import br.com.velrerix.presentation.base.extensions.hide
import br.com.velrerix.presentation.base.extensions.loadImageWithPlaceholder
import br.com.velrerix.presentation.base.extensions.show
import br.com.velrerix.presentation.home.HomeAdapter
import com.bumptech.glide.load.engine.DiskCacheStrategy
import app.databinding.HomeProGridNewsItemBinding
import news.News

class HomeProGridAdapter(
    private val onClickListener: ((News) -> Unit),
    private val onExclusiveContentClicked: () -> Unit
) : HomeAdapter() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): NewsViewHolder {
        return NewsViewHolder.create(parent)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        bindNews(holder as NewsViewHolder, position)
    }

    fun bindNews(holder: NewsViewHolder, position: Int) {
        // Throws ClassCastException if the list holds anything other than News.
        val article = getItem(position) as News
        holder.bind(article, onClickListener, onExclusiveContentClicked)
    }

    class NewsViewHolder(private val binding: HomeProGridNewsItemBinding) :
        RecyclerView.ViewHolder(binding.root) {

        companion object {
            fun create(parent: ViewGroup): NewsViewHolder {
                return HomeProGridNewsItemBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
                    .run {
                        NewsViewHolder(this)
                    }
            }
        }

        fun bind(
            news: News,
            onClickListener: ((News) -> Unit),
            onExclusiveContentClicked: () -> Unit
        ) {
            binding.apply {
                // These three views are nullable in the binding, so each call is skipped when the
                // layout does not contain that view.
                subtitleText?.setText(news.summary)

                titleText?.setText(news.title)

                image?.loadImageWithPlaceholder(
                    news.image,
                    R.drawable.ic_placeholder_news,
                    DiskCacheStrategy.DATA
                )

                // The star opens the exclusive content prompt, while the card click below opens
                // the article itself.
                starComponent.setOnClickListener { onExclusiveContentClicked.invoke() }

                card.setOnClickListener { onClickListener(news) }

                // Applies the binding changes now instead of on the next frame, so a recycled card
                // never shows the previous article briefly.
                executePendingBindings()
            }

            // Set on every bind because holders are recycled; without the hide branch, a star from
            // an exclusive article would stay on a later normal one.
            if (news.isExclusive) binding.starComponent.show() else binding.starComponent.hide()
        }
    }
}
