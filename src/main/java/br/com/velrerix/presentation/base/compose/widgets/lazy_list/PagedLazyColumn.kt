/*
 * Shows the caller's items in a LazyColumn with one extra item at the end, and asks the caller for
 * more data during composition. When isLastItemVisible is true and isLoading is false, loadMore is
 * called. While isLoading is true, the last item shows a spinner and scrolls the list to it.
 */
package br.com.velrerix.presentation.base.compose.widgets.lazy_list

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

import extensions.isLastItemVisible

@Composable
fun PagedLazyColumn(
    modifier: Modifier = Modifier,
    isLoading: Boolean,
    loadMore: () -> Unit,
    verticalArrangement: Arrangement.Vertical = Arrangement.spacedBy(8.dp),
    contentPadding: PaddingValues = PaddingValues(16.dp),
    content: LazyListScope.() -> Unit,
) {
    // Kept across recompositions, so the visibility check and the scroll act on the same list.
    val state: LazyListState = rememberLazyListState()

    // This runs on every recomposition, so only isLoading stops loadMore from being called again.
    if (state.isLastItemVisible and !isLoading) {
        loadMore()
    }

    LazyColumn(
        modifier = modifier,
        state = state,
        contentPadding = contentPadding,
        verticalArrangement = verticalArrangement,
        content = {
            content()

            item {
                // This item is added even when not loading, so it is always last: with ten caller
                // items, totalItemsCount is 11 and the scroll goes to index 10.
                if (isLoading) {
                    // Scrolls to the last item, which is this loading indicator.
                    LaunchedEffect(Unit) { state.scrollToItem(state.layoutInfo.totalItemsCount - 1) }

                    Box(
                        modifier = Modifier
                            .fillMaxWidth()
                            .height(64.dp),
                    ) {
                        CircularProgressIndicator(modifier = Modifier.align(Alignment.Center), color = MaterialTheme.colors.secondary)
                    }
                }
            }
        },
    )
}
