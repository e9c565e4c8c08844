/*
 * Covers the kids check-in and check-out flows, both through the Compose screens and by calling
 * the view models directly against the stub backend. The KidsArea seeds a child, a classroom open
 * today, and optionally printers and a configuration. The KidsArea's check-in statuses show each
 * route's outcome. The desk QR code route leaves the check-in pending. The printer route validates
 * it at once. A checkout turns it into checkout_pending. The tall h2000dp screen qualifier,
 * together with the shared helpers from the kids test utilities, lets the tests find their texts
 * and click them.
 */
package br.com.velrerix.presentation.kids

import android.Manifest
import android.app.Activity
import android.content.Intent
import androidx.compose.ui.test.isToggleable
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onFirst
import androidx.compose.ui.test.performClick
import androidx.test.core.app.ActivityScenario
import app.paging.PagedList
import app.resources.ProcessState
import br.com.velrerix.data.network.model.kids.CheckInResponse
import br.com.velrerix.domain.model.kids.Kid
import br.com.velrerix.presentation.kids.screens.check_in.KidsCheckInViewModel
import br.com.velrerix.presentation.kids.screens.check_in_with_printer.CheckInWithPrinterViewModel
import br.com.velrerix.presentation.kids.screens.check_in_with_printer.components.QRCodeReaderActivity
import br.com.velrerix.presentation.kids.screens.check_out.KidsCheckoutViewModel
import br.com.velrerix.presentation.kids.screens.create_reservation.CreateKidsReservationViewModel
import com.google.zxing.client.android.Intents
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.rules.RuleChain
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import stubs.server.KidsArea
import testutil.awaitUntil

/** Job 5: check-in (by the desk's QR code or at a printer) and check-out of a kid in today's classroom. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "h2000dp")
class KidsCheckInTest {
    private val backend = kidsBackend()
    private val compose = createEmptyComposeRule()

    /**
     * The backend is the outer rule, so it is set up before the compose rule starts and torn down
     * after it ends.
     */
    @get:Rule
    val rules: RuleChain = RuleChain.outerRule(backend).around(compose)

    /** From the home menu's check-in: today's classroom chosen for a kid without reservation, then Continue. */
    /** "Ler QR Code": the camera is a device, so the scanner (QRCodeReaderActivity) answers with the text of the printer's QR code. */
    private fun scanThePrinter(scenario: ActivityScenario<KidsHomeActivity>, code: String) {
        // Once the check-in reaches the point where a printer is used, this button launches the
        // scanner for a result, which the block below intercepts.
        compose.clickText("Ler QR Code")
        compose.waitForIdle()
        scenario.onActivity { activity ->
            val scan = shadowOf(activity).nextStartedActivityForResult.intent
            // The result is delivered only after checking that the launched activity is
            // QRCodeReaderActivity, so a change in which screen is launched fails here instead of
            // later.
            assertEquals(QRCodeReaderActivity::class.java.name, scan.component?.className)
            // The activity receives RESULT_OK with the code under the scanner's
            // Intents.Scan.RESULT extra, as though the scan had just happened.
            shadowOf(activity).receiveResult(scan, Activity.RESULT_OK, Intent().putExtra(Intents.Scan.RESULT, code))
        }
    }

    private fun checkInAnaToday(): ActivityScenario<KidsHomeActivity> {
        // Goes from the kids home through Check-in without a reservation and picks the single
        // classroom seeded by classroomToday. It returns the scenario so later steps can reach the
        // activity.
        val scenario = openKids()
        compose.chooseFromMenu("Check-in")
        compose.clickText("Sem reserva")
        compose.pick("Sala", "Turma 1")
        compose.clickText("Continuar")
        return scenario
    }

    @Test
    fun checksInByTheDesksQrCode() {
        val kids = backend.area(KidsArea::class.java)
        val id = kids.addChild("Ana Souza", "2018-03-01", "Maria Souza", "mother")
        kids.classroomToday("Turma 1")
        checkInAnaToday()

        // The QR code screen the desk scans.
        compose.awaitText("Check-in gerado")
        // On this route the check-in stays pending until the desk validates it; the printer route
        // below is validated at once.
        assertEquals(listOf("pending"), kids.checkInStatuses(id))
        compose.clickText("Validado")
        compose.clickText("Concluir")
        compose.awaitText("Check-out")
    }

    @Test
    fun checksInAtThePrinterAndOut() {
        val kids = backend.area(KidsArea::class.java)
        val id = kids.addChild("Ana Souza", "2018-03-01", "Maria Souza", "mother")
        kids.classroomToday("Turma 1")
        // Together with the camera permission, this configuration takes the flow to the scanner
        // rather than to the QR code screen of the first test; the failing-printer test also
        // reaches the scanner without any printer added.
        kids.setConfig(true, false)
        kids.addPrinter("PRN-1")
        shadowOf(backend.app).grantPermissions(Manifest.permission.CAMERA)
        val scenario = checkInAnaToday()

        // PRN-1 matches the printer added above, so the backend accepts the check-in.
        scanThePrinter(scenario, "PRN-1")
        compose.awaitText("Check-in feito")
        assertEquals(listOf("validated"), kids.checkInStatuses(id))
        compose.clickText("OK")

        // Back home, the guardian checks the kid out: the QR code the desk scans on the way out.
        scenario.onActivity { it.onBackPressedDispatcher.onBackPressed() }
        compose.chooseFromMenu("Check-out")
        compose.awaitText("Ana Souza")
        // Only one child is seeded, so the first toggleable node is that kid's checkbox.
        compose.onAllNodes(isToggleable()).onFirst().performClick()
        compose.clickText("Gerar QR Code")
        compose.awaitText("Check-out gerado")
        assertEquals(listOf("checkout_pending"), kids.checkInStatuses(id))
    }

    @Test
    fun aFailedCheckInAtThePrinterLeavesOnlyTheErrorDialog() {
        val kids = backend.area(KidsArea::class.java)
        kids.addChild("Ana Souza", "2018-03-01", "Maria Souza", "mother")
        kids.classroomToday("Turma 1")
        kids.setConfig(true, false)
        shadowOf(backend.app).grantPermissions(Manifest.permission.CAMERA)
        val scenario = checkInAnaToday()

        // The QR code of a printer the church does not know.
        scanThePrinter(scenario, "PRN-9")
        // waitForIdle lets the dialog settle before checking that the progress text is no longer
        // shown beneath it.
        compose.awaitText("Erro no check-in")
        compose.waitForIdle()
        assertTrue(compose.onAllNodesWithText("Validando o check-in…").fetchSemanticsNodes().isEmpty())
    }

    @Test
    fun anUntickedReservationIsNotCheckedIn() {
        val kids = backend.area(KidsArea::class.java)
        val id = kids.addChild("Ana Souza", "2018-03-01", "Maria Souza", "mother")
        kids.classroomToday("Turma 1")
        // Books through the view models directly, without the UI. dayLabels loads asynchronously,
        // and the first day offered is taken.
        val booking = backend.get<CreateKidsReservationViewModel>()
        awaitUntil { booking.dayLabels.value.isNotEmpty() }
        booking.onDateSelected(booking.dayLabels.value.first())
        awaitUntil { booking.availableClassroomsStatusFlow.value is ProcessState.Processed }
        booking.setKidSelected(id, true)
        // getValue and single() fail unless the kid is offered exactly one classroom on that day,
        // which also checks the classroom seeded for today.
        booking.setClassroomForKid(id, booking.uiState.value.availableClassrooms.getValue(id).classrooms.single())
        booking.saveReservation()
        awaitUntil { booking.reservationStatusFlow.value is ProcessState.Processed }

        val checkIn = backend.get<KidsCheckInViewModel>()
        awaitUntil { checkIn.kidsWithReservationState.value is ProcessState.Processed }
        val reservation = checkIn.uiState.value.reservations.single()
        // Ticked, then unticked before confirming: the kid is not checked in.
        checkIn.selectReservation(reservation, true)
        checkIn.selectReservation(reservation, false)
        checkIn.createCheckIn()
        // Either outcome is accepted; the assertion is only that no check-in reaches the backend.
        awaitUntil { checkIn.createCheckInState.value.let { it is ProcessState.Error || it is ProcessState.Processed } }
        assertTrue(kids.checkInStatuses(id).isEmpty())
    }

    @Test
    fun checksAKidInAndOut() {
        val kids = backend.area(KidsArea::class.java)
        val id = kids.addChild("Ana Souza", "2018-03-01", "Maria Souza", "mother")
        kids.classroomToday("Turma 1")

        val checkIn = backend.get<KidsCheckInViewModel>()
        awaitUntil { checkIn.availableClassroomsState.value is ProcessState.Processed }
        // The page can hold items of other kinds; filterIsInstance keeps the kids, and single()
        // requires the one seeded kid.
        val kid = ((checkIn.availableClassroomsState.value as ProcessState.Processed).data as PagedList<*>).items.filterIsInstance<Kid>().single()

        // No classroom chosen: the backend refuses the empty check-in.
        checkIn.createCheckIn()
        awaitUntil { checkIn.createCheckInState.value is ProcessState.Error }

        // The choice is keyed by the kid's resourceUri and uses the kid's only available
        // classroom.
        checkIn.selectClassroom(kid.resourceUri, kid.availableClassrooms!!.single())
        checkIn.createCheckIn()
        awaitUntil { checkIn.createCheckInState.value is ProcessState.Processed }
        // The code returned by the backend is passed to validateCode below, which must accept it
        // for the checkout list to be checked.
        val code = ((checkIn.createCheckInState.value as ProcessState.Processed).data as CheckInResponse).qrCode!!
        assertEquals(listOf("pending"), kids.checkInStatuses(id))

        // The desk scans the QR code the screen shows; then the guardian checks the kid out.
        assertTrue(kids.validateCode(code))
        val checkout = backend.get<KidsCheckoutViewModel>()
        // Waits for the checkout list to fill; single() then requires exactly one entry for the
        // validated check-in.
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
        // The printer view model takes backend resource URIs, built here from the ids the stub
        // returned for the kid and the classroom.
        val kidUri = "/api/v1/child/$id/"
        val classroomUri = "/api/v1/kids_classroom/$classroom/"

        val viewModel = backend.get<CheckInWithPrinterViewModel>()
        // An unknown printer code must fail without creating any check-in; the known code then
        // yields a validated one straight away.
        viewModel.createCheckIn("PRN-9", mapOf(kidUri to classroomUri))
        awaitUntil { viewModel.createCheckInStateFlow.value is ProcessState.Error }
        assertTrue(kids.checkInStatuses(id).isEmpty())

        viewModel.createCheckIn("PRN-1", mapOf(kidUri to classroomUri))
        awaitUntil { viewModel.createCheckInStateFlow.value is ProcessState.Processed }
        assertEquals(listOf("validated"), kids.checkInStatuses(id))
    }
}
