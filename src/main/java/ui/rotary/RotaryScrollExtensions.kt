package ui.rotary

import androidx.compose.ui.Modifier
import androidx.compose.ui.input.rotary.onRotaryScrollEvent
import androidx.compose.ui.input.rotary.RotaryScrollEvent

/**
 * Attaches [onRotaryScrollEvent] as the handler for rotary scroll input. The callback returns
 * `true` if it has consumed the event, `false` if it hasn't.
 */
fun Modifier.rotaryScrollEvent(
    onRotaryScrollEvent: (event: RotaryScrollEvent) -> Boolean
): Modifier = this.then(Modifier.onRotaryScrollEvent(onRotaryScrollEvent))
