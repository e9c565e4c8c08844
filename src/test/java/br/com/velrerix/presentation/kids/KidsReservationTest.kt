/*
 * Books a kid into today's classroom and cancels the booking. The first test goes through the
 * screens: an empty list, Reservar, day, kid, classroom, then a confirmed "cancel all". The second
 * drives the booking and list view models directly. It checks that a kid without a classroom sends
 * nothing, that one reservation reaches the backend, that the list shows it under the classroom's
 * title, and that deleting it empties both the backend and the list.
 */
package br.com.velrerix.presentation.kids

import androidx.compose.ui.test.isToggleable
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onFirst
import androidx.compose.ui.test.performClick
import app.resources.ProcessState
import br.com.velrerix.presentation.kids.screens.create_reservation.CreateKidsReservationViewModel
import br.com.velrerix.presentation.kids.screens.reservation.KidsReservationViewModel
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.rules.RuleChain
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import stubs.server.KidsArea
import testutil.awaitUntil

/** Job 4: booking a kid into today's classroom, listing the active reservations and cancelling them. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "h2000dp")
class KidsReservationTest {
    private val backend = kidsBackend()
    private val compose = createEmptyComposeRule()

    @get:Rule
    val rules: RuleChain = RuleChain.outerRule(backend).around(compose)

    @Test
    fun booksAndCancelsThroughTheScreens() {
        val kids = backend.area(KidsArea::class.java)
        val id = kids.addChild("Ana Souza", "2018-03-01", "Maria Souza", "mother")
        kids.classroomToday("Turma 1")
        openKids()
        compose.chooseFromMenu("Check-in / Check-out")
        // No reservation yet: the list offers to book one.
        compose.clickText("Reservar")

        // substring = true because the day label begins with "Hoje," followed by more text.
        compose.pick("Data da reserva", "Hoje,", substring = true)
        compose.awaitText("Ana Souza")
        // Only one child is seeded, so the first toggleable node is that kid.
        compose.onAllNodes(isToggleable()).onFirst().performClick()
        compose.pick("Sala", "Turma 1")
        compose.clickText("Reserva")
        compose.awaitText("Reserva feita")
        assertEquals(1, kids.reservationCount(id))

        // Back on the list, which shows the booking; cancelling all of them asks first.
        compose.clickText("Fechar")
        compose.clickText("Cancelar todas")
        compose.clickText("Sim")
        // The stub's count is polled, because the cancel reaches the backend asynchronously.
        compose.waitUntil(15_000) { kids.reservationCount(id) == 0 }
        compose.awaitText("Nenhuma reserva")
    }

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
        // The state is still Idle, so no request was made while the selected kid had no classroom.
        assertTrue(create.reservationStatusFlow.value is ProcessState.Idle)

        create.setClassroomForKid(id, classroom)
        create.saveReservation()
        awaitUntil { create.reservationStatusFlow.value is ProcessState.Processed }
        assertEquals(1, kids.reservationCount(id))

        val list = backend.get<KidsReservationViewModel>()
        // The list view model loads only when asked, so the first page is requested explicitly.
        list.loadFirstPage()
        awaitUntil { list.loadState.value is ProcessState.Processed }
        val reservation = list.reservations.value.reservations.single()
        assertEquals("Turma 1", reservation.classroom?.title)

        list.deleteReservation(listOf(reservation.id!!))
        awaitUntil { list.deleteState.value is ProcessState.Processed }
        assertEquals(0, kids.reservationCount(id))
        // The deleted reservation is also gone from the view model's own list, not only from the
        // backend.
        assertTrue(list.reservations.value.reservations.isEmpty())
    }
}
