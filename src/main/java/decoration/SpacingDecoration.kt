/*
 * Applies a fixed top and bottom inset to every RecyclerView item, both zero by default, while
 * left and right keep what the base implementation sets.
 */
package decoration

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView

class SpacingDecoration(
    private val top: Int = 0,
    private val bottom: Int = 0
) : RecyclerView.ItemDecoration() {

    override fun getItemOffsets(
        outRect: Rect,
        view: View,
        parent: RecyclerView,
        state: RecyclerView.State
    ) {
        // Super runs first so its offsets are set before top and bottom overwrite them.
        super.getItemOffsets(outRect, view, parent, state)

        outRect.top = top
        outRect.bottom = bottom
    }
}
