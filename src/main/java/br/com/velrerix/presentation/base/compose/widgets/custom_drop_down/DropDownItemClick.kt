/*
 * Item click callback: reports the item's label through onValueChange, then flips the shared
 * expanded flag.
 */
package br.com.velrerix.presentation.base.compose.widgets.custom_drop_down

import androidx.compose.runtime.MutableState

/**
 * On click of the item
 */
internal class DropDownItemClick(
    private val onValueChange: (String) -> Unit,
    private val label: String,
    private val expanded: MutableState<Boolean>
) : () -> Unit {
    override fun invoke() {
        onValueChange(label)
        // Toggles rather than setting false, so a click while the flag is false would set it true.
        expanded.value = !expanded.value
    }
}
