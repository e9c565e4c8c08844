/*
 * Shows the pro home news as a two-column grid by giving HomeProGridAdapter to the list that
 * HomeProFragment manages. A card click opens the news detail screen, and a star click calls the
 * inherited showExclusiveContent.
 */
package br.com.velrerix.presentation.home.pro.grid

import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.GridLayoutManager
import br.com.velrerix.comuvidaplena.R
import br.com.velrerix.presentation.base.extensions.show
import br.com.velrerix.presentation.home.pro.HomeProFragment
import br.com.velrerix.presentation.news.detail.NewsDetailActivity
import decoration.SpacingItemDecoration

open class HomeProGridFragment: HomeProFragment() {

    companion object {
        fun createInstance(): Fragment {
            return HomeProGridFragment().apply { arguments = Bundle() }
        }
    }

    /**
     * Created with the fragment, which works because requireActivity is only called when a click
     * happens.
     */
    private val mNewsAdapter = HomeProGridAdapter(
        onClickListener = { news -> NewsDetailActivity.start(requireActivity(), news.id, news.title, news.image, news.path, null) },
        onExclusiveContentClicked = { showExclusiveContent() }
    )

    override fun loadData() {
        binding.recyclerView.adapter = dallatixAdapter

        binding.recyclerView.apply {
            layoutManager = GridLayoutManager(requireContext(), 2)

            // getDimension returns pixels, and toInt truncates the fraction.
            val itemSpacingDp = resources.getDimension(R.dimen.padding_or_margin_micro).toInt()

            // count matches the grid's span count of 2, so the spacing lines up with the columns.
            addItemDecoration(SpacingItemDecoration(count = 2, spacing = itemSpacingDp, includeSpacingOnBorder = true))

            setHasFixedSize(true)
            setNestedScrollingEnabled(false)
        }
    }

    /**
     * Only ever shows the action button; passing false leaves it as it was.
     */
    override fun setProSectionVisible(visible: Boolean) {
        if (visible) {
            binding.actionButton.show()
        }
    }

    override val dallatixAdapter: HomeProGridAdapter
        get() = mNewsAdapter
}
