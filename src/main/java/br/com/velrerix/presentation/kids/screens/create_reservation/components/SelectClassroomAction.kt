/*
 * Callback bound to one classroom: invoking it passes that classroom to onValueChange, then flips
 * the shared expanded flag.
 */
package br.com.velrerix.presentation.kids.screens.create_reservation.components

import androidx.compose.runtime.MutableState
import br.com.velrerix.domain.model.kids.Classroom

internal class SelectClassroomAction(
    private val onValueChange: (Classroom?) -> Unit,
    private val classroom: Classroom,
    private val expanded: MutableState<Boolean>,
) : () -> Unit {
    // Selects the classroom and toggles the menu.
    override fun invoke() {
        onValueChange(classroom)
        // Runs after onValueChange and negates the flag rather than assigning false.
        expanded.value = !expanded.value
    }
}
