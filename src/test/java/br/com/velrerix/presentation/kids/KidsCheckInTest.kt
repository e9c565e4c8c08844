package br.com.velrerix.presentation.kids

import app.paging.PagedList
import app.resources.ProcessState
import br.com.velrerix.data.network.model.kids.CheckInResponse
import br.com.velrerix.domain.model.kids.Kid
import br.com.velrerix.presentation.kids.screens.check_in.KidsCheckInViewModel
import br.com.velrerix.presentation.kids.screens.check_in_with_printer.CheckInWithPrinterViewModel
import br.com.velrerix.presentation.kids.screens.check_out.KidsCheckoutViewModel
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import stubs.server.KidsArea
import testutil.awaitUntil

/** Job 5: check-in (by the desk's QR code or at a printer) and check-out of a kid in today's classroom. */
@RunWith(RobolectricTestRunner::class)
class KidsCheckInTest {
    @get:Rule
    val backend = kidsBackend()

    @Test
    fun checksAKidInAndOut() {
        val kids = backend.area(KidsArea::class.java)
        val id = kids.addChild("Ana Souza", "2018-03-01", "Maria Souza", "mother")
        kids.classroomToday("Turma 1")

        val checkIn = backend.get<KidsCheckInViewModel>()
        awaitUntil { checkIn.availableClassroomsState.value is ProcessState.Processed }
        val kid = ((checkIn.availableClassroomsState.value as ProcessState.Processed).data as PagedList<*>).items.filterIsInstance<Kid>().single()

        // No classroom chosen: the backend refuses the empty check-in.
        checkIn.createCheckIn()
        awaitUntil { checkIn.createCheckInState.value is ProcessState.Error }

        checkIn.selectClassroom(kid.resourceUri, kid.availableClassrooms!!.single())
        checkIn.createCheckIn()
        awaitUntil { checkIn.createCheckInState.value is ProcessState.Processed }
        val code = ((checkIn.createCheckInState.value as ProcessState.Processed).data as CheckInResponse).qrCode!!
        assertEquals(listOf("pending"), kids.checkInStatuses(id))

        // The desk scans the QR code the screen shows; then the guardian checks the kid out.
        assertTrue(kids.validateCode(code))
        val checkout = backend.get<KidsCheckoutViewModel>()
        awaitUntil { checkout.uiState.value.checkouts.isNotEmpty() }
        checkout.setCheckoutSelected(checkout.uiState.value.checkouts.single().id, true)
        checkout.createCheckout()
        awaitUntil { checkout.createCheckoutState.value is ProcessState.Processed }
        assertEquals(listOf("checkout_pending"), kids.checkInStatuses(id))
    }

    @Test
    fun checksInAtAKnownPrinterOnly() {
        val kids = backend.area(KidsArea::class.java)
        val id = kids.addChild("Ana Souza", "2018-03-01", "Maria Souza", "mother")
        val classroom = kids.classroomToday("Turma 1")
        kids.addPrinter("PRN-1")
        val kidUri = "/api/v1/child/$id/"
        val classroomUri = "/api/v1/kids_classroom/$classroom/"

        val viewModel = backend.get<CheckInWithPrinterViewModel>()
        viewModel.createCheckIn("PRN-9", mapOf(kidUri to classroomUri))
        awaitUntil { viewModel.createCheckInStateFlow.value is ProcessState.Error }
        assertTrue(kids.checkInStatuses(id).isEmpty())

        viewModel.createCheckIn("PRN-1", mapOf(kidUri to classroomUri))
        awaitUntil { viewModel.createCheckInStateFlow.value is ProcessState.Processed }
        assertEquals(listOf("validated"), kids.checkInStatuses(id))
    }
}
