/*
 * Handles a classroom choice by passing it to the view model together with the resource URI of the
 * kid bound at construction.
 */
package br.com.velrerix.presentation.kids.screens.check_in

import br.com.velrerix.domain.model.kids.Classroom
import br.com.velrerix.domain.model.kids.Kid

internal class KidsCheckInWithoutReservationClassroomSelected(
    private val viewModel: KidsCheckInViewModel,
    private val kid: Kid,
) : (Classroom?) -> Unit {
    override fun invoke(classroom: Classroom?) {
        // A null classroom is forwarded unchanged.
        viewModel.selectClassroom(kid.resourceUri, classroom)
    }
}
