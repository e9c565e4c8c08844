/*
 * Binds one kid to a selection callback that passes that kid's id and the chosen classroom,
 * possibly null, to setClassroomForKid.
 */
package br.com.velrerix.presentation.kids.screens.create_reservation

import br.com.velrerix.domain.model.kids.Classroom
import br.com.velrerix.domain.model.kids.Kid

internal class SelectClassroomForKidAction(
    private val viewModel: CreateKidsReservationViewModel,
    private val kid: Kid,
) : (Classroom?) -> Unit {
    override fun invoke(classroom: Classroom?) {
        viewModel.setClassroomForKid(kid.id, classroom)
    }
}
