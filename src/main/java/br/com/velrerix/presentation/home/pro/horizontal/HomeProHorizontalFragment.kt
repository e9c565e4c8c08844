/*
 * Shows the pro home news as a horizontal strip using HomeProHorizontalAdapter in the list that
 * HomeProFragment manages. loadData moves the list down with a top margin, then sets the adapter,
 * a horizontal layout manager and spacing decorations. The inherited setProSectionVisible call
 * toggles the adapter's trailing "see more" card, which opens the news list; cards open the detail
 * screen and stars call showExclusiveContent.
 */
package br.com.velrerix.presentation.home.pro.horizontal

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.LinearLayoutManager
import br.com.velrerix.comuvidaplena.R
import br.com.velrerix.presentation.home.pro.HomeProFragment
import br.com.velrerix.presentation.news.detail.NewsDetailActivity
import br.com.velrerix.presentation.news.list.NewsListActivity
import decoration.MarginItemDecoration
import decoration.SpacingDecoration

open class HomeProHorizontalFragment : HomeProFragment() {

    companion object;

    private val mNewsAdapter = HomeProHorizontalAdapter(
        onClickListener = { news -> NewsDetailActivity.start(requireActivity(), news.id, news.title, news.image, news.path, null) },
        onSeeMoreClickListener = { NewsListActivity.start(requireActivity()) },
        onExclusiveContentClicked = { showExclusiveContent() }
    )

    override fun loadData() {
        // Sets the margin top on the recyclerview
        binding.recyclerView.run {
            // The resources are qualified with the fragment because inside run on the RecyclerView
            // a bare resources would resolve to the view's own; the value is in pixels.
            val marginDp = this@HomeProHorizontalFragment.resources.getDimension(R.dimen.padding_or_margin_small).toInt()

            (layoutParams as ConstraintLayout.LayoutParams).topMargin = marginDp
        }

        binding.recyclerView.apply {
            adapter = dallatixAdapter
            layoutManager = LinearLayoutManager(requireContext(), LinearLayoutManager.HORIZONTAL, false)

            val startSpacingDp = resources.getDimension(R.dimen.padding_or_margin_medium).toInt()
            // Adds the start margin in pixels from the medium dimension.
            addItemDecoration(MarginItemDecoration(startMarginPixels = startSpacingDp))

            val topSpacingDp = resources.getDimension(R.dimen.padding_or_margin_normal).toInt()
            // Applies the normal dimension as spacing below each item.
            addItemDecoration(SpacingDecoration(bottom = topSpacingDp))

            setHasFixedSize(true)
            setNestedScrollingEnabled(false)
        }
    }

    override fun setProSectionVisible(visible: Boolean) {
        // Setting true appends the "see more" card after the articles, and false removes it; the
        // adapter sends the change notifications.
        dallatixAdapter.seeMoreVisible = visible
    }

    override val dallatixAdapter: HomeProHorizontalAdapter
        get() = mNewsAdapter
}
