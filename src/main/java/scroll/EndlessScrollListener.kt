package scroll

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

/**
 * Calls [onScrolled] (without the list) when the last visible row comes within [visibleThreshold]
 * rows of the end and no page is loading. [loadingState] is set while a page loads and released
 * when the list grows, or by the screen when there is no further page.
 */
abstract class EndlessScrollListener(private val layoutManager: LinearLayoutManager) : RecyclerView.OnScrollListener() {

    var visibleThreshold = 5
    var loadingState = false
    private var previousTotal = 0

    abstract fun onScrolled(dx: Int, dy: Int)

    /** Back to the initial state, for a list that is filled again from its first page. */
    fun reset() {
        loadingState = false
        previousTotal = 0
    }

    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
        val totalItemCount = layoutManager.itemCount
        if (totalItemCount < previousTotal) previousTotal = totalItemCount
        if (loadingState && totalItemCount > previousTotal) {
            loadingState = false
            previousTotal = totalItemCount
        }
        if (!loadingState && layoutManager.findLastVisibleItemPosition() + visibleThreshold >= totalItemCount) {
            loadingState = true
            onScrolled(dx, dy)
        }
    }
}
