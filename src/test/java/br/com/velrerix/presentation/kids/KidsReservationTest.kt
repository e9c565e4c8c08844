package br.com.velrerix.presentation.kids

import app.resources.ProcessState
import br.com.velrerix.presentation.kids.screens.create_reservation.CreateKidsReservationViewModel
import br.com.velrerix.presentation.kids.screens.reservation.KidsReservationViewModel
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import stubs.server.KidsArea
import testutil.awaitUntil

/** Job 4: booking a kid into today's classroom, listing the active reservations and cancelling one. */
@RunWith(RobolectricTestRunner::class)
class KidsReservationTest {
    @get:Rule
    val backend = kidsBackend()

    @Test
    fun booksListsAndCancelsAReservation() {
        val kids = backend.area(KidsArea::class.java)
        val id = kids.addChild("Ana Souza", "2018-03-01", "Maria Souza", "mother")
        kids.classroomToday("Turma 1")

        val create = backend.get<CreateKidsReservationViewModel>()
        awaitUntil { create.dayLabels.value.isNotEmpty() }
        create.onDateSelected(create.dayLabels.value.first())
        awaitUntil { create.availableClassroomsStatusFlow.value is ProcessState.Processed }
        assertTrue(create.hasAvailableClassrooms())
        val classroom = create.uiState.value.availableClassrooms.getValue(id).classrooms.single()

        // A kid chosen without a classroom sends nothing.
        create.setKidSelected(id, true)
        create.saveReservation()
        assertTrue(create.reservationStatusFlow.value is ProcessState.Idle)

        create.setClassroomForKid(id, classroom)
        create.saveReservation()
        awaitUntil { create.reservationStatusFlow.value is ProcessState.Processed }
        assertEquals(1, kids.reservationCount(id))

        val list = backend.get<KidsReservationViewModel>()
        list.loadFirstPage()
        awaitUntil { list.loadState.value is ProcessState.Processed }
        val reservation = list.reservations.value.reservations.single()
        assertEquals("Turma 1", reservation.classroom?.title)

        list.deleteReservation(listOf(reservation.id!!))
        awaitUntil { list.deleteState.value is ProcessState.Processed }
        assertEquals(0, kids.reservationCount(id))
        assertTrue(list.reservations.value.reservations.isEmpty())
    }
}
