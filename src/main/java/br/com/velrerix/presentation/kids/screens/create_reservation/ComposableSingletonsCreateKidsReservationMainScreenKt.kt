/*
 * Holds three composable lambdas, each drawing a 48 dp icon from a drawable resource tinted by a
 * matching color resource, for warning, success and error. Because they are vals of an object,
 * each lambda is created once and the same instance is handed to every caller.
 */
package br.com.velrerix.presentation.kids.screens.create_reservation

import androidx.compose.foundation.layout.size
import androidx.compose.material.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp

// Status icons used by CreateKidsReservationMainScreen
object ComposableSingletonsCreateKidsReservationMainScreenKt {
    /**
     * The null content description leaves the icon unannounced to screen readers, so any meaning
     * it carries must come from nearby text.
     */
    val lambda1: @Composable () -> Unit = {
        Icon(
            painter = painterResource(br.com.velrerix.comuvidaplena.R.drawable.ic_warning),
            contentDescription = null,
            modifier = Modifier.size(48.dp),
            tint = colorResource(br.com.velrerix.comuvidaplena.R.color.warning)
        )
    }

    /**
     * Same size and null description as the warning icon, with the success drawable and color.
     */
    val lambda2: @Composable () -> Unit = {
        Icon(
            painter = painterResource(br.com.velrerix.comuvidaplena.R.drawable.ic_success),
            contentDescription = null,
            modifier = Modifier.size(48.dp),
            tint = colorResource(br.com.velrerix.comuvidaplena.R.color.success)
        )
    }

    /**
     * The error variant, with the same 48 dp size and the error drawable and color.
     */
    val lambda3: @Composable () -> Unit = {
        Icon(
            painter = painterResource(br.com.velrerix.comuvidaplena.R.drawable.ic_error),
            contentDescription = null,
            modifier = Modifier.size(48.dp),
            tint = colorResource(br.com.velrerix.comuvidaplena.R.color.error)
        )
    }
}
