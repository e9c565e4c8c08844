package br.com.velrerix.presentation.base.components

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import androidx.viewpager.widget.ViewPager

class WrapContentHeightViewPager : ViewPager {

    constructor(context: Context?) : super(context!!)
    constructor(context: Context?, set: AttributeSet?) : super(context!!, set)

    public var touchEnabled = true

    override fun onInterceptTouchEvent(e: MotionEvent): Boolean {
        // Passes touches on to ViewPager only while enabled, so swiping and child clicks work
        // normally then.
        return touchEnabled && super.onInterceptTouchEvent(e)
    }

    override fun onTouchEvent(e: MotionEvent): Boolean {
        return touchEnabled && super.onTouchEvent(e)
    }

    // Grows the pager to at least the height of the current page
    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        // Child order is assumed to match item position; keeps the base measurement if the pager
        // has no child at currentItem.
        val child = getChildAt(currentItem) ?: return
        child.measure(widthMeasureSpec, MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED))
        val childMeasureSpec =
            MeasureSpec.makeMeasureSpec(child.measuredHeight, MeasureSpec.EXACTLY)
        // Compares raw measure specs, which carry the mode in their high bits, so this is not a
        // plain height comparison.
        val h = Math.max(heightMeasureSpec, childMeasureSpec)
        super.onMeasure(widthMeasureSpec, h)
    }

    private val pageChangeListener = object : OnPageChangeListener {
        override fun onPageScrolled(
            position: Int,
            positionOffset: Float,
            positionOffsetPixels: Int
        ) {

        }

        override fun onPageSelected(position: Int) {
            // Remeasures so the height follows the newly selected page.
            requestLayout()
        }

        override fun onPageScrollStateChanged(state: Int) {

        }
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        addOnPageChangeListener(pageChangeListener)
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        removeOnPageChangeListener(pageChangeListener)
    }
}
