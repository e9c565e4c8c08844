package br.com.velrerix.presentation.kids.screens.check_out

import androidx.compose.foundation.layout.PaddingKt
import androidx.compose.foundation.layout.SizeKt
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material.Icon
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.Dp

import br.com.velrerix.comuvidaplena.R
import br.com.velrerix.presentation.base.compose.widgets.icon_with_text.TitleWithIcon

internal object ComposableSingletonsKidsCheckoutMainScreenKt {
    // error icon
    val lambda_1: (Composer, Int) -> Any? =
        composableLambdaInstance(-1503362617, false) { composer: Composer?, i: Int ->
            if ((i and 0xb) != 2 || !composer!!.skipping) {
                if (isTraceInProgress()) {
                    // The trace label names the source location this lambda was built from and
                    // only appears while tracing is on.
                    traceEventStart(-1503362617, i, -1, "br.com.velrerix.presentation.kids.screens.check_out.ComposableSingletons\$KidsCheckoutMainScreenKt.lambda-1.<anonymous> (KidsCheckoutMainScreen.kt:61)")
                }
                val that = Modifier
                // The error icon is fixed to a 48 dp square.
                val size = SizeKt.z(that, Dp(48f))
                val painter = painterResource(R.drawable.ic_error, composer!!, 0)
                val contentDescription: String? = null
                val colorError = colorResource(R.color.error, composer, 0)
                // 440 and 0 are the changed and default bitmasks passed to Icon for its arguments.
                Icon(painter, contentDescription, size, colorError, composer, 440, 0)
                if (isTraceInProgress()) {
                    traceEventEnd()
                }
            } else {
                composer.skipToGroupEnd()
            }
        }

    // checkout title list item
    val lambda_2: (Any?, Composer, Int) -> Any? =
        composableLambdaInstance(-492928493, false) { item: LazyItemScope, composer: Composer?, i: Int ->
            if ((i and 0x51) != 16 || !composer!!.skipping) {
                if (isTraceInProgress()) {
                    traceEventStart(-492928493, i, -1, "br.com.velrerix.presentation.kids.screens.check_out.ComposableSingletons\$KidsCheckoutMainScreenKt.lambda-2.<anonymous> (KidsCheckoutMainScreen.kt:146)")
                }
                val icon = R.drawable.ic_checkout
                // Only vertical padding of 8 dp is given; the 1 in the default mask leaves the
                // horizontal value at its default.
                val modifier = PaddingKt.k(Modifier, 0.0f, Dp(8f), 1, null)
                val title = stringResource(R.string.kids_checkout_screen_title, composer!!, 0)
                val subtitle: String? = stringResource(R.string.kids_checkout_screen_subtitle, composer, 0)
                // 24 dp is the icon size; the 0L colours and null styles fall back to
                // TitleWithIcon's defaults as chosen by the 7908 default mask.
                TitleWithIcon(
                    icon,
                    Dp(24f),
                    0L,
                    modifier,
                    title,
                    null,
                    0L,
                    0L,
                    subtitle,
                    null,
                    0L,
                    0L,
                    0.0f,
                    composer,
                    3120, 0, 7908)
                if (isTraceInProgress()) {
                    traceEventEnd()
                }
            } else {
                composer.skipToGroupEnd()
            }
        }

    // warning icon
    val lambda_3: (Composer, Int) -> Any? =
        composableLambdaInstance(-1750660815, false) { composer: Composer?, i: Int ->
            if ((i and 0xb) != 2 || !composer!!.skipping) {
                if (isTraceInProgress()) {
                    traceEventStart(-1750660815, i, -1, "br.com.velrerix.presentation.kids.screens.check_out.ComposableSingletons\$KidsCheckoutMainScreenKt.lambda-3.<anonymous> (KidsCheckoutMainScreen.kt:190)")
                }
                val painter = painterResource(R.drawable.ic_warning, composer!!, 0)
                val contentDescription: String? = null
                val modifier: Modifier? = null
                val colorWarning = colorResource(R.color.warning, composer, 0)
                // The default mask 4 leaves the modifier at its default, so this icon keeps Icon's
                // own size.
                Icon(painter, contentDescription, modifier, colorWarning, composer, 56, 4)
                if (isTraceInProgress()) {
                    traceEventEnd()
                }
            } else {
                composer.skipToGroupEnd()
            }
        }
}
