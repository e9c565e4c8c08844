/*
 * Removes every classroom whose id matches a booked classroom, and maps the result to a
 * reservation warning.
 */
package reservation

import br.com.velrerix.domain.model.kids.Classroom
import br.com.velrerix.presentation.kids.screens.create_reservation.ui.ReservationWarnings

class ReservationAvailability(
    val classrooms: List<Classroom>,
    val bookedClassroom: List<Classroom>,
) {
    // Classrooms whose id is not among the booked ones
    fun getAvailableClassrooms(): List<Classroom> {
        val bookedIds = bookedClassroom.map { it.id }
        return classrooms.filterNot { it.id in bookedIds }
    }

    /**
     * The order of checks matters: an empty list gives NoClassrooms, while two classrooms that are
     * both booked give NoAvailableClassrooms.
     */
    fun getReservationWarnings(): ReservationWarnings = when {
        !hasClassrooms() -> ReservationWarnings.NoClassrooms
        !hasAvailableClassrooms() -> ReservationWarnings.NoAvailableClassrooms
        else -> ReservationWarnings.None
    }

    fun hasAvailableClassrooms(): Boolean {
        return getAvailableClassrooms().isNotEmpty()
    }

    fun hasClassrooms(): Boolean {
        return classrooms.isNotEmpty()
    }
}
