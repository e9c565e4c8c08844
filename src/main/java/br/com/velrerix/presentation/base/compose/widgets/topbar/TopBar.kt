/*
 * Builds a Material TopAppBar in the primary colour, with a one-line title, an optional back arrow
 * and the caller's action slot on the right.
 */
package br.com.velrerix.presentation.base.compose.widgets.topbar

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.material.TopAppBar
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ArrowBack
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextOverflow
import br.com.velrerix.comuvidaplena.R

/**
 * The screens' app bar: a title, a back arrow that calls [onBackClick] (hidden when
 * [hasNavigationIcon] is false) and optional actions on the right.
 */
@Composable
fun TopBar(
    title: String,
    onBackClick: () -> Unit,
    hasNavigationIcon: Boolean = true,
    right: @Composable RowScope.() -> Unit = {},
) {
    // A long title is cut to one line and ends in an ellipsis.
    TopAppBar(
        title = { Text(text = title, maxLines = 1, overflow = TextOverflow.Ellipsis) },
        navigationIcon = if (hasNavigationIcon) {
            {
                IconButton(onClick = onBackClick) {
                    // The arrow's description comes from a string resource, so screen readers
                    // announce it.
                    Icon(Icons.Filled.ArrowBack, contentDescription = stringResource(R.string.label_back))
                }
            }
        } else {
            // A null slot makes TopAppBar draw no icon, so onBackClick is never called.
            null
        },
        actions = right,
        backgroundColor = MaterialTheme.colors.primary,
    )
}
