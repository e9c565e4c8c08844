/*
 * Shows news items in a RecyclerView built on HomeAdapter. onBindViewHolder casts the item to News
 * and passes it to bind with the adapter's click callback. bind fills the text and image and wires
 * the card click, then calls bindSmallGroups to show tags and shift the tags layout's bias.
 */
package br.com.velrerix.presentation.home.starter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import app.databinding.NewsItemBinding
import news.News
import br.com.velrerix.comuvidaplena.R
import br.com.velrerix.domain.model.smallgroup.SmallGroup
import br.com.velrerix.presentation.base.extensions.hide
import br.com.velrerix.presentation.base.extensions.loadImageWithPlaceholder
import br.com.velrerix.presentation.base.extensions.show
import br.com.velrerix.presentation.home.HomeAdapter
import com.bumptech.glide.load.engine.DiskCacheStrategy

class NewsAdapter(
    val onClickListener: (News) -> Unit,
) : HomeAdapter() {
    class NewsViewHolder(val binding: NewsItemBinding) : RecyclerView.ViewHolder(binding.root) {
        companion object {
            fun create(parent: ViewGroup): NewsViewHolder {
                val layoutInflater = LayoutInflater.from(parent.context)
                val binding = NewsItemBinding.inflate(layoutInflater, parent, false)
                return NewsViewHolder(binding)
            }

            private fun onNewsClick(onClickListener: (News) -> Unit, news: News, view: View) {
                onClickListener.invoke(news)
            }
        }

        fun bind(news: News, onClickListener: (News) -> Unit) {
            binding.apply {
                news.summary.also { dateText.text = it }
                news.title.also { titleText?.text = it }

                val imageUrl = news.image
                // A null or blank URL hides the image view instead of loading one, so a recycled
                // holder does not keep the previous item's picture showing.
                if (!imageUrl.isNullOrBlank()) {
                    image.show()
                    image.loadImageWithPlaceholder(
                        imageUrl,
                        R.drawable.ic_placeholder_news,
                        DiskCacheStrategy.DATA,
                    )
                } else {
                    image.hide()
                }

                card.setOnClickListener { onNewsClick(onClickListener, news, it) }

                executePendingBindings()
            }
            bindSmallGroups(news)
        }

        /**
         * Only horizontalBias changes on the existing params, which are reassigned so the layout
         * updates; the cast expects tagsLayout inside a ConstraintLayout.
         */
        fun setCoverBias(bias: Float) {
            val imageParams = binding.tagsLayout.layoutParams as ConstraintLayout.LayoutParams
            imageParams.horizontalBias = bias
            binding.tagsLayout.layoutParams = imageParams
        }

        /**
         * Null or empty tags hide the tag row with bias 0.4; otherwise bias is 0 and each tag
         * string becomes a SmallGroup. Calls on tagComponent are skipped when the binding has
         * none.
         */
        fun bindSmallGroups(news: News) {
            val tags = news.tags
            if (tags.isNullOrEmpty()) {
                binding.tagComponent?.hide()
                setCoverBias(0.4f)
            } else {
                setCoverBias(0f)
                binding.tagComponent?.show()

                val groups = tags.map { SmallGroup(null, it, null, null) }

                binding.tagComponent?.setup(groups, 0, 0, true, true)
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): NewsViewHolder = NewsViewHolder.create(parent)

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // The casts throw ClassCastException if a non-News item or another holder type reaches
        // this adapter.
        val news = getItem(position) as News
        (holder as NewsViewHolder).bind(news, onClickListener)
    }
}
