package decoration

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView

/**
 * A gap of [verticalSpacing] between neighbouring rows (above every item but the first), and
 * [horizontalSpacing] on the left and right of every item.
 */
class SpacingItemDecoration2 @JvmOverloads constructor(
    private val verticalSpacing: Int,
    private val horizontalSpacing: Int = 0,
) : RecyclerView.ItemDecoration() {

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        val position = parent.getChildAdapterPosition(view)
        if (position == RecyclerView.NO_POSITION) return
        if (position > 0) outRect.top = verticalSpacing
        outRect.left = horizontalSpacing
        outRect.right = horizontalSpacing
    }
}
