/*
 * Loads pages by page number as the user scrolls. It compares item counts between scroll events to
 * tell when a requested page has arrived, then calls loadPage for the next page once the user
 * nears the end. hasMore is true while a requested page has not yet grown the item count; once the
 * count grows it turns false, which allows the next request. reset() returns every counter to its
 * start.
 */
package app.ui2

import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import br.com.velrerix.presentation.base.adapters.PagedAdapter

abstract class PagedScrollListener(layoutManager: LinearLayoutManager) : RecyclerView.OnScrollListener() {

    var layoutManager: RecyclerView.LayoutManager = layoutManager

    var visibleThreshold = 5

    var previousTotalItemCount = 0

    var previousPage = 0

    private var currentPage = 0

    private var hasMore = true

    abstract fun loadPage(page: Int, totalItemCount: Int)

    /**
     * Call this when the list restarts from empty. With hasMore true, the next non-zero count is
     * treated as newly arrived items.
     */
    fun reset() {
        currentPage = 0
        previousTotalItemCount = 0
        previousPage = 0
        hasMore = true
    }

    fun getCurrentPage() = currentPage

    /**
     * Returns the largest entry, so [3, 8, 5] gives 8. An empty array gives 0.
     */
    fun findMaxPosition(positions: IntArray): Int {
        var maxPosition = 0
        for (i in positions.indices) {
            maxPosition = if (i == 0) positions[i] else if (positions[i] > maxPosition) positions[i] else maxPosition
        }
        return maxPosition
    }

    fun setHasMore(hasMore: Boolean) {
        this.hasMore = hasMore
    }

    /**
     * Nothing happens while a PagedAdapter reports loading. Other adapter types are not checked.
     */
    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
        (recyclerView.adapter as? PagedAdapter)?.let { adapter ->
            if (adapter.isLoading()) {
                return
            }
        }

        val totalItemCount = layoutManager.itemCount

        val lastVisibleItemPosition: Int = when (layoutManager) {
            is StaggeredGridLayoutManager -> {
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

        // A shrinking list sets currentPage back to previousPage and takes the smaller count. An
        // emptied list sets hasMore to true again, so items that arrive later count as new.
        if (totalItemCount < previousTotalItemCount) {
            currentPage = previousPage
            previousTotalItemCount = totalItemCount
            if (totalItemCount == 0) {
                hasMore = true
            }
        }

        // The item count grew while waiting, so the new count is stored and hasMore cleared. For
        // example, going from 0 to 20 items makes the next near-end scroll eligible to load.
        if (hasMore && totalItemCount > previousTotalItemCount) {
            hasMore = false
            previousTotalItemCount = totalItemCount
        }

        // For example, with 20 items, position 16 last visible and a threshold of 5, the page
        // number goes up by one and loadPage is posted to run after this callback. hasMore then
        // stays true until the count grows again.
        if (!hasMore && lastVisibleItemPosition + visibleThreshold > totalItemCount) {
            currentPage++
            recyclerView.post {
                loadPage(currentPage, totalItemCount)
            }

            hasMore = true
        }
    }
}
