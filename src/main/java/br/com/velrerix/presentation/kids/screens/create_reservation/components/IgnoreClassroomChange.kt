/*
 * Classroom change callback whose invoke discards the given value and returns Unit.
 */
package br.com.velrerix.presentation.kids.screens.create_reservation.components

import br.com.velrerix.domain.model.kids.Classroom

internal object IgnoreClassroomChange : (Classroom?) -> Unit {
    override fun invoke(classroom: Classroom?) = Unit
}
