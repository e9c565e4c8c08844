package decoration

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView

/**
 * Margin before the first item and after the last one, along the list's scroll direction: top and
 * bottom when [isVertical], otherwise left and right (a sideways list's leading offset).
 */
class MarginItemDecoration @JvmOverloads constructor(
    private val startMarginPixels: Int = 0,
    private val isVertical: Boolean = false,
) : RecyclerView.ItemDecoration() {

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        val position = parent.getChildAdapterPosition(view)
        if (position == RecyclerView.NO_POSITION) return
        val last = (parent.adapter?.itemCount ?: 0) - 1
        if (isVertical) {
            if (position == 0) outRect.top = startMarginPixels
            if (position == last) outRect.bottom = startMarginPixels
        } else {
            if (position == 0) outRect.left = startMarginPixels
            if (position == last) outRect.right = startMarginPixels
        }
    }
}
