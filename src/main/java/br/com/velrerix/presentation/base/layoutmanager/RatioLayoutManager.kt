package br.com.velrerix.presentation.base.layoutmanager

import android.content.Context
import android.util.AttributeSet
import android.view.ViewGroup

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

/**
 * A LinearLayoutManager that sizes item views along the current orientation as a fraction
 * ([ratio]) of the content size (size minus padding), whenever there is more than one item.
 *
 * ATTENTION
 *
 * ratio is not validated
 */
class RatioLayoutManager(
    private val ratio: Double,
    linearLayoutContext: Context,
    @RecyclerView.Orientation linearLayoutOrientation: Int,
    reverseLayout: Boolean,
) : LinearLayoutManager(linearLayoutContext, linearLayoutOrientation, reverseLayout) {

    // content size related
    private val contentWidth: Int get() = width - paddingStart - paddingEnd
    private val contentHeight: Int get() = height - paddingTop - paddingBottom

    // utils
    private fun hasMultipleItems(): Boolean = itemCount.run { this > 1 }

    // customize item LayoutParams
    private fun applyRatio(params: RecyclerView.LayoutParams): RecyclerView.LayoutParams {
        // Any other orientation value returns the params unchanged.
        return when (orientation) {
            LinearLayoutManager.HORIZONTAL -> params.apply {
                // When there is more than one item, the width becomes ratio times the content
                // width. For example, 1080 wide with 40 of padding at ratio 0.8 gives 832. A
                // single item keeps its own width.
                width = if (hasMultipleItems()) (contentWidth * ratio).toInt() else width
            }
            LinearLayoutManager.VERTICAL -> params.apply {
                // Vertical lists apply the same rule to the height. The item count is read when
                // the params are generated, so it is not recomputed later.
                height = if (hasMultipleItems()) (contentHeight * ratio).toInt() else height
            }
            else -> params
        }
    }

    // acting on generating LayoutParams
    // ---------------------------------------------------------------------------------------------

    // when no LayoutParams specified
    override fun generateDefaultLayoutParams(): RecyclerView.LayoutParams = super.generateDefaultLayoutParams().run { applyRatio(this) }

    // when LayoutParams were set to attach to RecyclerView
    override fun generateLayoutParams(lp: ViewGroup.LayoutParams): RecyclerView.LayoutParams = super.generateLayoutParams(lp).run { applyRatio(this) }

    // when LayoutParams come from XML attributes
    override fun generateLayoutParams(c: Context, attrs: AttributeSet): RecyclerView.LayoutParams = super.generateLayoutParams(c, attrs).run { applyRatio(this) }
}
