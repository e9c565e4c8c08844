/*
 * Shows a horizontally scrolling row of text chips, one per category, with one chip styled as
 * selected. setCategories merges new categories into the list and rebuilds every chip through
 * populateCategories, which styles each chip from selectedIndex. A chip click goes to
 * selectCategory, which swaps styles between the old and new chip by child position and then hands
 * the chosen category to the lambda given to setOnClickListener. The categories list, the two
 * indexes and the container's child order must stay aligned. The lambda must be set before a chip
 * other than the selected one is clicked.
 */
package br.com.velrerix.presentation.base.components

import android.content.Context
import android.util.AttributeSet
import android.widget.HorizontalScrollView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.widget.TextViewCompat
import br.com.velrerix.comuvidaplena.R
import androidx.core.content.res.ResourcesCompat

class CategoryButtonViewDownloads @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : HorizontalScrollView(context, attrs, defStyleAttr) {

    private var selectedIndex = 0

    /**
     * Sole child of the scroll view; chips are added in list order, so child n shows
     * categories[n].
     */
    private val container = LinearLayout(context)

    private val categories = mutableListOf<CategoryType>()

    private lateinit var mOnClickListener: (CategoryType) -> Unit

    /**
     * Read by selectCategory to find the chip that loses its selected style.
     */
    private var previousIndex = 0

    init {
        container.orientation = LinearLayout.HORIZONTAL
        addView(container)
        // Runs only in the layout editor, so a preview shows sample chips.
        if (isInEditMode) {
            setCategories(listOf(CategoryType(1, "Todos"), CategoryType(2, "Pendentes"), CategoryType(3, "Preenchidos")))
        }
    }

    fun setCategories(categories: List<CategoryType>, selectedIndex: Int = 0) {
        // Categories with the ids given replace the earlier ones; others stay, so the "all" chip
        // added first is kept, no chip is duplicated and the index refers to the combined list.
        this.categories.removeAll { old -> categories.any { it.id == old.id } }
        this.categories.addAll(categories)
        previousIndex = selectedIndex
        this.selectedIndex = selectedIndex
        populateCategories()
        postInvalidate()
    }

    fun populateCategories() {
        // Clears the old chips first so repeated calls do not stack duplicates.
        container.removeAllViews()
        categories.forEachIndexed { index, category ->
            val layoutParam = LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT)

            // Every chip gets a small end margin; the first also gets a normal start margin, and
            // the last gets a normal end margin instead of the small one. With three chips: chip 0
            // has a normal start and small end, chip 1 a small end, and chip 2 a normal end.
            layoutParam.marginEnd = resources.getDimensionPixelSize(R.dimen.padding_or_margin_small)
            if (index == 0) {
                layoutParam.marginStart = resources.getDimensionPixelSize(R.dimen.padding_or_margin_normal)
            }
            if (index == categories.size - 1) {
                layoutParam.marginEnd = resources.getDimensionPixelSize(R.dimen.padding_or_margin_normal)
            }
            val view = createCategoryView(category).apply {
                isSelected = index == selectedIndex
                if (index == selectedIndex) {
                    applySelectedStyle(this)
                }
                setOnClickListener {
                    // The index is fixed when the chip is built; a later setCategories rebuilds
                    // the chips with fresh indexes.
                    selectCategory(index, this)
                }
            }
            container.addView(view, layoutParam)
        }
    }

    fun setOnClickListener(onClickListener: (CategoryType) -> Unit) {
        mOnClickListener = onClickListener
    }

    fun createCategoryView(category: CategoryType): TextView {
        return getCategoryTextView().apply {
            // A string resource wins over the plain title; with neither, the text is null.
            text = if (category.titleRes != null) resources.getString(category.titleRes) else category.title
        }
    }

    private fun getCategoryTextView(): TextView = TextView(context).apply {
        val lp = LinearLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT)
        val hPadding = resources.getDimensionPixelSize(R.dimen.padding_or_margin_large)
        val vPadding = resources.getDimensionPixelSize(R.dimen.padding_or_margin_small)
        setPadding(hPadding, vPadding, hPadding, vPadding)
        lp.rightMargin = vPadding
        TextViewCompat.setTextAppearance(this, R.style.CategoryItem_Unselected)
        layoutParams = lp
        typeface = ResourcesCompat.getFont(context, R.font.circular_book)
        setBackgroundResource(R.drawable.bg_category_item_unselected)
    }

    private fun selectCategory(index: Int, clickableCategory: TextView) {
        // Tapping the selected chip neither restyles it nor calls back.
        if (index == selectedIndex) return

        previousIndex = selectedIndex
        selectedIndex = index

        val previousSelectedView = container.getChildAt(previousIndex) as TextView

        applySelectedStyle(clickableCategory)
        applyUnselectedStyle(previousSelectedView)

        container.getChildAt(previousIndex).isSelected = false
        container.getChildAt(selectedIndex).isSelected = true

        mOnClickListener(categories[selectedIndex])
    }

    fun applySelectedStyle(clickableCategory: TextView) {
        clickableCategory.setBackgroundResource(R.drawable.bg_category_item_selected)
        TextViewCompat.setTextAppearance(clickableCategory, R.style.CategoryItem_Selected)
        // The typeface is set after the text appearance so the font resource stays in use whatever
        // the style sets.
        clickableCategory.typeface = ResourcesCompat.getFont(context, R.font.circular_book)
    }

    fun applyUnselectedStyle(previousSelectedView: TextView) {
        previousSelectedView.setBackgroundResource(R.drawable.bg_category_item_unselected)
        TextViewCompat.setTextAppearance(previousSelectedView, R.style.CategoryItem_Unselected)
        previousSelectedView.typeface = ResourcesCompat.getFont(context, R.font.circular_book)
    }
}
