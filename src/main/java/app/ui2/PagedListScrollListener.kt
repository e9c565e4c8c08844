/*
 * Asks for the next page when the user scrolls near the end of a list whose paging state comes
 * from getState. A load is considered only when the state is Loaded, its meta reports a next page,
 * and the manager holds fewer items than meta.total. lastLoadedState keeps the meta that last
 * triggered a load, so the same meta starts at most one loadMore.
 */
package app.ui2

import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import app.resources.PageStatus
import br.com.velrerix.presentation.model.PagedListStateUI

abstract class PagedListScrollListener(
    layoutManager: LinearLayoutManager,
    visibleThreshold: Int
) : RecyclerView.OnScrollListener() {

    var layoutManager: RecyclerView.LayoutManager = layoutManager

    var visibleThreshold = visibleThreshold

    var lastLoadedState: PageStatus? = null

    abstract fun getState(): PagedListStateUI

    abstract fun loadMore()

    /**
     * Returns the largest entry, so [4, 9, 7] gives 9. An empty array gives 0.
     */
    fun findMaxPosition(positions: IntArray): Int {
        var maxPosition = 0
        for (i in positions.indices) {
            maxPosition = if (i == 0) positions[i] else if (positions[i] > maxPosition) positions[i] else maxPosition
        }
        return maxPosition
    }

    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
        val state = getState()

        if (state !is PagedListStateUI.Loaded) return

        val meta = state.meta

        if (!meta.hasNext) return

        val totalItemCount = layoutManager.itemCount

        if (totalItemCount >= meta.total) return

        // Staggered grids report one last position per span, so the highest one is taken. Any
        // other manager type counts as position 0.
        val lastVisibleItemPosition: Int = when (layoutManager) {
            is StaggeredGridLayoutManager -> {
                // Passing null lets findLastVisibleItemPositions allocate the result array itself.
                val into: IntArray? = null
                val lastPositions = (layoutManager as StaggeredGridLayoutManager)
                    .findLastVisibleItemPositions(into)
                findMaxPosition(lastPositions)
            }
            is LinearLayoutManager -> {
                (layoutManager as LinearLayoutManager).findLastVisibleItemPosition()
            }
            is GridLayoutManager -> {
                (layoutManager as GridLayoutManager).findLastVisibleItemPosition()
            }
            else -> 0
        }

        // For example, with a threshold of 5, 20 items and position 16 last visible, 21 > 20, so a
        // load is asked for.
        if (lastVisibleItemPosition + visibleThreshold > totalItemCount && lastLoadedState != meta) {
            // The state is read again, as it may have changed since the check above
            if (getState() is PagedListStateUI.Loading) {
                return
            }

            // The meta is recorded before posting, so later scroll events with the same meta do
            // not queue a second load.
            lastLoadedState = meta

            // Posting runs loadMore after the current scroll callback instead of inside it.
            recyclerView.post {
                loadMore()
            }
        }
    }
}
