package listener

import androidx.core.widget.NestedScrollView
import androidx.recyclerview.widget.RecyclerView

/**
 * Pages a list that scrolls inside a [NestedScrollView]: when the scroll view reaches its bottom
 * while the list has items and no page is loading, [onLoadMore] is called with the scroll deltas.
 */
abstract class EndlessScrollListener(
    private val layoutManager: RecyclerView.LayoutManager?
) : NestedScrollView.OnScrollChangeListener {

    abstract fun onLoadMore(dx: Int, dy: Int)

    abstract fun isLoading(): Boolean

    override fun onScrollChange(v: NestedScrollView, scrollX: Int, scrollY: Int, oldScrollX: Int, oldScrollY: Int) {
        val content = v.getChildAt(v.childCount - 1) ?: return
        val atBottom = scrollY >= content.measuredHeight - v.measuredHeight
        if (scrollY > oldScrollY && atBottom && (layoutManager?.itemCount ?: 0) > 0 && !isLoading()) {
            onLoadMore(scrollX - oldScrollX, scrollY - oldScrollY)
        }
    }
}
