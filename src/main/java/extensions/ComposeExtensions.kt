package extensions

import android.net.Uri
import androidx.compose.foundation.lazy.LazyListState

/** The receiver form of app.extensions.isValidUri. */
fun Uri?.isValidUri(): Boolean = app.extensions.isValidUri(this)

/** True once the list shows its last item (false for an empty list). */
val LazyListState.isLastItemVisible: Boolean
    get() = layoutInfo.totalItemsCount > 0 &&
        layoutInfo.visibleItemsInfo.lastOrNull()?.index == layoutInfo.totalItemsCount - 1
