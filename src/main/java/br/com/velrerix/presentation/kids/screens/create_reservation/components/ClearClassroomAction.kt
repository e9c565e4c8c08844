/*
 * Callback that passes null to onValueChange, then flips the shared expanded flag.
 */
package br.com.velrerix.presentation.kids.screens.create_reservation.components

import androidx.compose.runtime.MutableState
import br.com.velrerix.domain.model.kids.Classroom

internal class ClearClassroomAction(
    private val onValueChange: (Classroom?) -> Unit,
    private val expanded: MutableState<Boolean>,
) : () -> Unit {
    // Clears the selection and toggles the menu.
    override fun invoke() {
        onValueChange(null)
        // Negates the current value rather than assigning false, so the result depends on the
        // prior state.
        expanded.value = !expanded.value
    }
}
