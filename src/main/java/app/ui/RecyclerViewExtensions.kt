/*
 * Adds a scroll listener that calls onBottomReached when scrolling settles to idle while the list
 * cannot scroll further down. It fires again on every later idle at the bottom.
 */
package app.ui

import androidx.recyclerview.widget.RecyclerView
import functions.Action

/**
 * Adds Action to call when RecyclerView's end is reached.
 */
fun RecyclerView.addOnBottomReachedListener(onBottomReached: Action) {
    addOnScrollListener(object : RecyclerView.OnScrollListener() {
        override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
            super.onScrollStateChanged(recyclerView, newState)

            if (!recyclerView.canScrollVertically(1) &&
                newState == RecyclerView.SCROLL_STATE_IDLE
            ) {
                onBottomReached.invoke()
            }
        }
    })
}
