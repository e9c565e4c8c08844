/*
 * Builds a Modifier that handles clicks with no visual indication, acting as a composable function
 * that takes the modifier, the current Composer and an int. It opens a group, starts a trace
 * section if tracing is on, and remembers one MutableInteractionSource. It then applies clickable
 * with indication set to null, and finally closes the trace and the group.
 */
package br.com.velrerix.presentation.base.compose

import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import androidx.compose.ui.Modifier

class NoRippleClickableFactory(
    private val onClick: () -> Unit,
) : Function3<Modifier, Composer, Int, Modifier> {
    override fun invoke(
        modifierParam: Modifier,
        composer: Composer,
        int: Int,
    ): Modifier {
        composer.startReplaceableGroup(-157810718)
        if (isTraceInProgress()) {
            traceEventStart(
                -157810718,
                int,
                -1,
                "br.com.velrerix.presentation.base.compose.noRippleClickable.<anonymous> (Custom.kt:8)"
            )
        }
        // Remembered interaction source, so the click is handled without a ripple indication
        composer.startReplaceableGroup(-492369756)
        val interactionSource =
            composer.rememberedValue().let {
                // Empty means this slot has nothing stored yet, so the new source is saved and
                // later recompositions get the same instance back.
                if (it == Composer.Companion.Empty) {
                    val obj =
                        MutableInteractionSource()
                    composer.updateRememberedValue(obj)
                    obj
                } else {
                    it
                }
            } as MutableInteractionSource
        composer.endReplaceableGroup()

        return modifierParam.clickable(
            interactionSource = interactionSource,
            indication = null,
            onClick = { onClick.invoke() }
        ).also {
            if (isTraceInProgress()) {
                traceEventEnd()
            }

            // Closes the group opened first; it runs after the inner group has ended, so the
            // starts and ends stay nested.
            composer.endReplaceableGroup()
        }
    }
}
