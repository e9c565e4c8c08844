/*
 * Wraps the content in an Accompanist SwipeRefresh that fills the screen, drawing the indicator in
 * the theme's primary colour. The caller owns the refresh state and sets it back when the work
 * started by onRefresh ends.
 */
package br.com.velrerix.presentation.base.compose.widgets.swipe_refresh

import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.google.accompanist.swiperefresh.SwipeRefresh
import com.google.accompanist.swiperefresh.SwipeRefreshIndicator
import com.google.accompanist.swiperefresh.SwipeRefreshState

/**
 * Pull-to-refresh around [content] with the app's colours; a pull calls [onRefresh].
 */
@Composable
fun customSwipeRefresh(
    state: SwipeRefreshState,
    onRefresh: () -> Unit,
    content: @Composable () -> Unit,
) {
    // The indicator lambda passes state and trigger through unchanged and overrides only the
    // colour.
    SwipeRefresh(
        state = state,
        onRefresh = onRefresh,
        modifier = Modifier.fillMaxSize(),
        indicator = { indicatorState, trigger ->
            SwipeRefreshIndicator(indicatorState, trigger, contentColor = MaterialTheme.colors.primary)
        },
        content = content,
    )
}
