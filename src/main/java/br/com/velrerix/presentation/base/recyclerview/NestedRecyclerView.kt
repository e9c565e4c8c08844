package br.com.velrerix.presentation.base.recyclerview

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View

import androidx.recyclerview.widget.RecyclerView

/**
 * Tracks one vertical nested-scrolling child. While dispatching to that child, this list does
 * not intercept touches, unless the child could not consume the vertical scroll.
 */
open class NestedRecyclerView : RecyclerView {

    private var activeTarget: View? = null
    private var targetScrolling = false
    private var unconsumedScroll = false
    private var dispatchingToTarget = false

    constructor(context: Context) : super(context)
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)
    constructor(context: Context, attrs: AttributeSet?, defStyle: Int) : super(context, attrs, defStyle)

    override fun dispatchTouchEvent(ev: MotionEvent): Boolean {
        val hasTarget = activeTarget != null
        if (hasTarget) {
            // While this flag is set, onInterceptTouchEvent returns false, so the child sees the
            // event first.
            dispatchingToTarget = true
        }

        var result = super.dispatchTouchEvent(ev)

        if (hasTarget) {
            dispatchingToTarget = false
            // dispatch again, now allowing interception, if the event wasn't handled
            // or the target left scroll unconsumed
            if (!result || unconsumedScroll) {
                // The same event is dispatched a second time, now with interception allowed.
                result = super.dispatchTouchEvent(ev)
            }
        }
        return result
    }

    override fun onInterceptTouchEvent(e: MotionEvent): Boolean {
        return !dispatchingToTarget && super.onInterceptTouchEvent(e)
    }

    override fun onStartNestedScroll(child: View, target: View, axes: Int): Boolean {
        // Only nested scrolls on the vertical axis are started.
        return (axes and SCROLL_AXIS_VERTICAL) != 0
    }

    override fun onNestedScroll(target: View, dxConsumed: Int, dyConsumed: Int, dxUnconsumed: Int, dyUnconsumed: Int) {
        // If we don't have an active target set yet, ignore nested scrolls.
        // If the already scrolled target is the one scrolling, ignore nested scrolls.
        if (target !== activeTarget || targetScrolling) {
            return
        }

        // Once the child consumes vertical scroll, later nested scrolls are ignored until
        // onStopNestedScroll runs.
        if (dyConsumed != 0) {
            // Nested scrolling has begun.
            targetScrolling = true
            unconsumedScroll = false
        } else if (dyConsumed == 0 && dyUnconsumed != 0) {
            unconsumedScroll = true
            // The child left vertical scroll unconsumed, so this list may take over on the next
            // dispatch.
            target.parent?.requestDisallowInterceptTouchEvent(false)
        }
    }

    override fun onNestedScrollAccepted(child: View, target: View, axes: Int) {
        if ((axes and SCROLL_AXIS_VERTICAL) != 0) {
            activeTarget = target
            targetScrolling = false
            unconsumedScroll = false
        }

        // accept the nested scrolling
        super.onNestedScrollAccepted(child, target, axes)
    }

    override fun onStopNestedScroll(child: View) {
        // Clears the state so that the next accepted child starts fresh.
        activeTarget = null
        targetScrolling = false
        unconsumedScroll = false
    }
}
