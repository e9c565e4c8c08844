/*
 * Compose modifier node that passes rotary scroll events to two replaceable handlers: one for the
 * pre-pass that runs before children, one for the main pass after them.
 */
package ui.rotary

import androidx.compose.ui.Modifier
import androidx.compose.ui.input.rotary.RotaryInputModifierNode
import androidx.compose.ui.input.rotary.RotaryScrollEvent

class RotaryScrollNode(
    private var preRotaryHandler: ((RotaryScrollEvent) -> Boolean)?,
    private var rotaryHandler: ((event: RotaryScrollEvent) -> Boolean)?
) : Modifier.Node(), RotaryInputModifierNode {

    override fun onRotaryScrollEvent(event: RotaryScrollEvent): Boolean {
        // With no handler set, the node reports the event as not consumed, so it keeps
        // propagating.
        return rotaryHandler?.invoke(event) ?: false
    }

    override fun onPreRotaryScrollEvent(event: RotaryScrollEvent): Boolean {
        return preRotaryHandler?.invoke(event) ?: false
    }

    fun setPreRotaryHandler(handler: ((RotaryScrollEvent) -> Boolean)?) {
        preRotaryHandler = handler
    }

    fun setRotaryHandler(handler: ((event: RotaryScrollEvent) -> Boolean)?) {
        rotaryHandler = handler
    }
}
