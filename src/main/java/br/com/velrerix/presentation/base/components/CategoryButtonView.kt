/*
 * Shows a horizontally scrolling row of MaterialButtons, one per category, with one selected at a
 * time. setCategories merges the new list into categories, sets the selected index and rebuilds
 * every button inside the single LinearLayout child. Each button's click handler moves the
 * selected flag from the old button to the new one and reports the chosen category to the
 * function-typed setOnClickListener callback. In the layout editor three sample categories are
 * loaded for the preview.
 */
package br.com.velrerix.presentation.base.components

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.HorizontalScrollView
import android.widget.LinearLayout
import br.com.velrerix.comuvidaplena.R
import com.google.android.material.button.MaterialButton

class CategoryButtonView
    @JvmOverloads
    constructor(
        context: Context,
        attrs: AttributeSet? = null,
        defStyleAttr: Int = 0,
    ) : HorizontalScrollView(context, attrs, defStyleAttr) {
        private val container: LinearLayout

        private val categories = ArrayList<CategoryType>()

        private var previousIndex: Int = 0
        private var selectedIndex: Int = 0

        // Must be set before the user taps an unselected button; invoking it while still
        // uninitialized throws.
        private lateinit var mOnClickListener: (CategoryType) -> Unit

        init {
            container = LinearLayout(context)

            container.orientation = LinearLayout.HORIZONTAL

            addView(container)

            if (isInEditMode) {
                setCategories(
                    listOf(
                        CategoryType(1, "Todos"),
                        CategoryType(2, "Pendentes"),
                        CategoryType(3, "Preenchidos"),
                    ),
                )
            }
        }

        fun setCategories(
            categories: List<CategoryType>,
            index: Int = 0,
        ) {
            // Categories with the ids given replace the earlier ones; others stay, so a seeded
            // "all" entry is kept first and calling this again adds no duplicate buttons.
            this.categories.removeAll { old -> categories.any { it.id == old.id } }
            this.categories.addAll(categories)

            previousIndex = index
            selectedIndex = index

            rebuildButtons()

            postInvalidate()
        }

        private fun createButton(category: CategoryType): MaterialButton {
            // Inflated against this view without attaching; the LinearLayout params given in
            // rebuildButtons replace whatever params inflation produced.
            val button = LayoutInflater.from(context).inflate(R.layout.component_category_button_view, this, false) as MaterialButton

            // A string resource id wins over the plain title when both are present.
            button.text = category.titleRes?.let { button.resources.getString(it) } ?: category.title

            return button
        }

        private fun rebuildButtons() {
            container.removeAllViews()

            categories.forEachIndexed { index, category ->
                val layoutParams = LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT)
                // Every button gets an end gap and only the first also gets a start gap, so the
                // row starts inset from the edge.
                layoutParams.marginEnd = resources.getDimensionPixelSize(R.dimen.space_3x)

                if (index == 0) {
                    layoutParams.marginStart = resources.getDimensionPixelSize(R.dimen.space_5x)
                }

                val button = createButton(category)

                button.isSelected = index == selectedIndex

                // The lambda captures this button's index, which matches categories because all
                // buttons are rebuilt in list order on every setCategories; tapping the selected
                // button does nothing.
                button.setOnClickListener {
                    if (index != selectedIndex) {
                        previousIndex = selectedIndex
                        selectedIndex = index

                        container.getChildAt(previousIndex).isSelected = false
                        container.getChildAt(selectedIndex).isSelected = true

                        mOnClickListener.invoke(categories[selectedIndex])
                    }
                }

                container.addView(button, layoutParams)
            }
        }

        fun setOnClickListener(onClickListener: (CategoryType) -> Unit) {
            mOnClickListener = onClickListener
        }
    }
