package decoration

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager

/**
 * Gaps between the cells of a grid: [lineCellSpacing] between rows, [columnCellSpacing] between
 * columns, and with [includeEdge] the same gaps on the outer edges. The column count comes from a
 * grid layout manager when there is one, else from [spanCount].
 */
class GridSpacingItemDecoration(
    private val spanCount: Int,
    private val lineCellSpacing: Int,
    private val columnCellSpacing: Int,
    private val includeEdge: Boolean = false,
) : RecyclerView.ItemDecoration() {

    constructor(spanCount: Int, spacing: Int, includeEdge: Boolean) :
        this(spanCount, spacing, spacing, includeEdge)

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        val position = parent.getChildAdapterPosition(view)
        if (position == RecyclerView.NO_POSITION) return
        val (count, column) = when (val params = view.layoutParams) {
            is StaggeredGridLayoutManager.LayoutParams ->
                (parent.layoutManager as StaggeredGridLayoutManager).spanCount to params.spanIndex
            is GridLayoutManager.LayoutParams ->
                (parent.layoutManager as GridLayoutManager).spanCount to params.spanIndex
            else -> spanCount.coerceAtLeast(1) to position % spanCount.coerceAtLeast(1)
        }
        if (column < 0) return
        if (includeEdge) {
            outRect.left = columnCellSpacing - column * columnCellSpacing / count
            outRect.right = (column + 1) * columnCellSpacing / count
            if (position < count) outRect.top = lineCellSpacing
            outRect.bottom = lineCellSpacing
        } else {
            outRect.left = column * columnCellSpacing / count
            outRect.right = columnCellSpacing - (column + 1) * columnCellSpacing / count
            if (position >= count) outRect.top = lineCellSpacing
        }
    }
}
