/*
 * Keeps two ready-made composable icons, both 48 dp and with no content description: an error icon
 * tinted with the error colour and a success icon tinted with the success colour.
 */
package br.com.velrerix.presentation.kids.screens.new_

import androidx.compose.foundation.layout.size
import androidx.compose.material.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import br.com.velrerix.comuvidaplena.R

internal object ComposableSingletonsKidFormMainScreenKt {
    @JvmField
    val lambda1: @Composable () -> Unit = {
        Icon(
            painter = painterResource(R.drawable.ic_error),
            contentDescription = null,
            modifier = Modifier.size(48.dp),
            tint = colorResource(R.color.error),
        )
    }

    /**
     * Same size and layout as lambda1, and only the drawable and tint differ.
     */
    @JvmField
    val lambda2: @Composable () -> Unit = {
        Icon(
            painter = painterResource(R.drawable.ic_success),
            contentDescription = null,
            modifier = Modifier.size(48.dp),
            tint = colorResource(R.color.success),
        )
    }
}
