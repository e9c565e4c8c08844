package decoration

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView

/**
 * Gaps between neighbouring items: [horizontalSpace] right of and [verticalSpace] below every item
 * but the last.
 */
class SpaceItemDecoration(
    private val horizontalSpace: Int,
    private val verticalSpace: Int,
) : RecyclerView.ItemDecoration() {

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        val position = parent.getChildAdapterPosition(view)
        if (position == RecyclerView.NO_POSITION) return
        if (position < (parent.adapter?.itemCount ?: 0) - 1) {
            outRect.right = horizontalSpace
            outRect.bottom = verticalSpace
        }
    }
}
