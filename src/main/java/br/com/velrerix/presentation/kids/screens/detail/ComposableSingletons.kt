/*
 * One object holds two composable lambdas, a back-arrow icon and a try-again label, so that
 * callers can reuse the same instances as slot content.
 */
package br.com.velrerix.presentation.kids.screens.detail

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ArrowBack
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import br.com.velrerix.comuvidaplena.R

internal object ComposableSingletons {
    val iconLambda: @Composable () -> Unit = {
        Icon(
            imageVector = Icons.Default.ArrowBack,
            contentDescription = null,
        )
    }

    /**
     * The RowScope receiver matches Material button content slots, which lay out their children in
     * a row.
     */
    val buttonLabelLambda: @Composable RowScope.() -> Unit = {
        Text(
            text = stringResource(R.string.label_try_again),
        )
    }
}
