/*
 * A ViewPager that neither takes nor intercepts touches until pagingEnabled is set true, so by
 * default pages change only from code.
 */
package br.com.velrerix.presentation.base.components

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import androidx.viewpager.widget.ViewPager

open class NotScrollableViewPager(context: Context, attrs: AttributeSet) :
    ViewPager(context, attrs) {

    var pagingEnabled = false

    override fun onInterceptTouchEvent(ev: MotionEvent): Boolean {
        // The && short-circuits, so super never sees the event while paging is disabled.
        return pagingEnabled && super.onInterceptTouchEvent(ev)
    }

    override fun onTouchEvent(ev: MotionEvent): Boolean {
        return pagingEnabled && super.onTouchEvent(ev)
    }
}
