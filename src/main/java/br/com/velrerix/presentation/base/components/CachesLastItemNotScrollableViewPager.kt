/*
 * Extends NotScrollableViewPager so each setCurrentItem(Int) call first records the page being
 * left in previousItem, which only this class can set.
 */
package br.com.velrerix.presentation.base.components

import android.content.Context
import android.util.AttributeSet

class CachesLastItemNotScrollableViewPager(context: Context, attrs: AttributeSet) : NotScrollableViewPager(context, attrs) {
    var previousItem = 0
        private set

    override fun setCurrentItem(item: Int) {
        previousItem = currentItem
        super.setCurrentItem(item)
    }
}
