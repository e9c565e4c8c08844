package decoration

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView

/**
 * Pads every item by [paddingTotal], split in halves between its two sides: left and right, or top
 * and bottom when [isVertical].
 */
class PaddingItemDecoration @JvmOverloads constructor(
    private val paddingTotal: Int,
    private val isVertical: Boolean = false,
) : RecyclerView.ItemDecoration() {

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        val first = paddingTotal / 2
        val second = paddingTotal - first
        if (isVertical) {
            outRect.top = first
            outRect.bottom = second
        } else {
            outRect.left = first
            outRect.right = second
        }
    }
}
