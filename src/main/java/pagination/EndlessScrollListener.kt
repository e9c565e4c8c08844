package pagination

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import br.com.velrerix.presentation.model.PagedListStateUI

/**
 * Asks for the next page ([loadNextPage]) when the last visible row comes within [visibleThreshold]
 * rows of the end, but only while the last page state ([getPagedState]) is a loaded page that has a
 * next one.
 */
abstract class EndlessScrollListener(
    private val layoutManager: LinearLayoutManager,
    private val visibleThreshold: Int,
) : RecyclerView.OnScrollListener() {

    abstract fun loadNextPage()

    abstract fun getPagedState(): PagedListStateUI?

    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
        if (dy <= 0) return
        val state = getPagedState() as? PagedListStateUI.Loaded ?: return
        if (state.meta.hasNext && layoutManager.findLastVisibleItemPosition() + visibleThreshold >= layoutManager.itemCount) {
            loadNextPage()
        }
    }
}
