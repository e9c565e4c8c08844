/*
 * Holds a reusable composable lambda that draws the success icon at 48 dp, tinted with the success
 * colour. Its contentDescription is null, so accessibility services treat it as decorative.
 */
package br.com.velrerix.presentation.kids.screens.qr_code

import androidx.compose.foundation.layout.size
import androidx.compose.material.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import br.com.velrerix.comuvidaplena.R

internal object ComposableSingletonsKidsQrCodeMainScreenKt {
    val lambda_1: @Composable () -> Unit = {
        Icon(
            painter = painterResource(id = R.drawable.ic_success),
            contentDescription = null,
            modifier = Modifier.size(48.dp),
            tint = colorResource(id = R.color.success)
        )
    }
}
