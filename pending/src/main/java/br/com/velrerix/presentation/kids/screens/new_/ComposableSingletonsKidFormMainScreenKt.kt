package br.com.velrerix.presentation.kids.screens.new_

import androidx.compose.foundation.layout.size
import androidx.compose.material.Icon
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import br.com.velrerix.comuvidaplena.R

/**
 * Holds composable lambdas with no captured state, created once as singletons so each
 * recomposition reuses the same instance instead of allocating a new one.
 */
internal object ComposableSingletonsKidFormMainScreenKt {
    @JvmField
    val lambda1 = composableLambdaInstance(
        -1302098216,
        false,
    ) { composer: Composer, changed: Int ->
        if ((changed and 0xb) != 0x2 || !composer.skipping) {
            // Tracing calls run only while a trace is active; the key passed to traceEventStart
            // matches the one given to composableLambdaInstance.
            if (isTraceInProgress()) {
                traceEventStart(
                    -1302098216,
                    changed,
                    -1,
                    "br.com.velrerix.presentation.kids.screens.new.ComposableSingletons\$KidFormMainScreenKt.lambda-1.<anonymous> (KidFormMainScreen.kt:75)",
                )
            }
            // contentDescription is null, so accessibility services treat this error icon as
            // decorative.
            Icon(
                painter = painterResource(R.drawable.ic_error, composer, 0),
                contentDescription = null,
                modifier = Modifier.size(48.dp),
                tint = colorResource(R.color.error, composer, 0),
            )
            if (isTraceInProgress()) {
                traceEventEnd()
            }
        } else {
            // Reached only when changed bits equal 0x2 and the composer is skipping, so the
            // previously emitted group is kept unchanged.
            composer.skipToGroupEnd()
        }
    }

    /**
     * The success-icon counterpart of lambda1: same 48dp size and null contentDescription,
     * differing only in drawable and tint.
     */
    @JvmField
    val lambda2 = composableLambdaInstance(
        -1634333041,
        false,
    ) { composer: Composer, changed: Int ->
        if ((changed and 0xb) != 0x2 || !composer.skipping) {
            if (isTraceInProgress()) {
                traceEventStart(
                    -1634333041,
                    changed,
                    -1,
                    "br.com.velrerix.presentation.kids.screens.new.ComposableSingletons\$KidFormMainScreenKt.lambda-2.<anonymous> (KidFormMainScreen.kt:96)",
                )
            }
            Icon(
                painter = painterResource(R.drawable.ic_success, composer, 0),
                contentDescription = null,
                modifier = Modifier.size(48.dp),
                tint = colorResource(R.color.success, composer, 0),
            )
            if (isTraceInProgress()) {
                traceEventEnd()
            }
        } else {
            composer.skipToGroupEnd()
        }
    }
}
