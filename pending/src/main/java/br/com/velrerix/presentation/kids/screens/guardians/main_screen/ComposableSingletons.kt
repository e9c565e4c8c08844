package br.com.velrerix.presentation.kids.screens.guardians.main_screen

import androidx.compose.material.IconKt
import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composer
import androidx.compose.runtime.ComposerKt
import androidx.compose.runtime.internal.ComposableLambdaKt
import res.PainterLoader

// Shared composable content of KidsGuardiansScreen: a trash can icon tinted with a theme color
object `ComposableSingletons$KidsGuardiansScreenKt` {
    /**
     * The key passed here is reused as the trace key below, so both must stay the same value.
     */
    val `lambda-1`: Function2<Composer, Int, Any?> = ComposableLambdaKt.composableLambdaInstance(-1688337474, false) { composer: Composer, changed: Int ->
        if (((changed and 0b1011) xor 0b0010) == 0 && composer.j()) {
            composer.I()
        } else {
            // This trace start is paired with the end call below under the same guard; removing
            // one unbalances tracing.
            if (ComposerKt.M()) ComposerKt.traceEventStart(-1688337474, changed, -1, "br.com.velrerix.presentation.kids.screens.guardians.main_screen.ComposableSingletons\$KidsGuardiansScreenKt.lambda-1.<anonymous> (KidsGuardiansScreen.kt:155)")
            // The null description makes the icon decorative, so accessibility services do not
            // read it aloud.
            IconKt.Icon(
                PainterLoader.load(br.com.velrerix.comuvidaplena.R.drawable.ic_trash_can, composer, 0), null, null,
                MaterialTheme.a.a(composer, MaterialTheme.b).e(), composer, 56, 4
            )
            if (ComposerKt.M()) ComposerKt.W()
        }
    }
}
