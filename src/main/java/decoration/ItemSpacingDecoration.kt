/*
 * Gives each RecyclerView item the same top, left and right inset, and adds a bottom inset only
 * under the final item, so adjacent items are separated by a single spacing.
 */
package decoration

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView

class ItemSpacingDecoration(private val spacing: Int) : RecyclerView.ItemDecoration() {

    override fun getItemOffsets(
        outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State
    ) {
        val p = parent.getChildLayoutPosition(view)
        // Null when no adapter is attached, so no bottom spacing is set; with 5 items, position 4
        // is the last.
        val isLastItem = parent.adapter?.let {  p == it.itemCount - 1 }
        outRect.top = spacing
        outRect.left = spacing
        outRect.right = spacing
        // Only the last item gets bottom spacing
        if (isLastItem == true) outRect.bottom = spacing
    }
}
