/*
 * Picks each item's column as its adapter position modulo count, so the layout works only when
 * every item takes one span. Each gap is split between the two cells on either side of it, so that
 * all columns keep the same width.
 */
package decoration

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView

/**
 * Even gaps between the cells of a grid of [count] columns; with [includeSpacingOnBorder] the outer
 * edges get the same gap.
 */
class SpacingItemDecoration(
    private val count: Int,
    private val spacing: Int,
    private val includeSpacingOnBorder: Boolean,
) : RecyclerView.ItemDecoration() {

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        val position = parent.getChildAdapterPosition(view)
        if (position == RecyclerView.NO_POSITION) return
        val column = position % count
        if (includeSpacingOnBorder) {
            // With count 3 and spacing 30, column 0 gets left 30 and right 10, column 1 gets 20
            // and 20, and column 2 gets 10 and 30, so every cell gives up 40.
            outRect.left = spacing - column * spacing / count
            outRect.right = (column + 1) * spacing / count
            if (position < count) outRect.top = spacing
            outRect.bottom = spacing
        } else {
            // With the same numbers, column 0 gets left 0 and right 20, column 1 gets 10 and 10,
            // and column 2 gets 20 and 0, so each inner gap adds up to 30.
            outRect.left = column * spacing / count
            outRect.right = spacing - (column + 1) * spacing / count
            if (position >= count) outRect.top = spacing
        }
    }
}
