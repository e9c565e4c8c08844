package uistate

import androidx.compose.runtime.mutableStateMapOf
import androidx.compose.runtime.snapshots.SnapshotStateMap
import br.com.velrerix.domain.model.kids.Classroom
import br.com.velrerix.domain.model.kids.Kid
import br.com.velrerix.domain.model.kids.KidsReservation
import reservation.ReservationAvailability

/**
 * The check-in screen's state: the kids that may check in without a reservation, today's
 * reservations, and the picks. Picks are snapshot state maps, so changing one recomposes the
 * screen. selectedClassrooms and checkedReservations are keyed by child resource URI.
 */
data class CheckInUiState(
    val kids: List<Kid> = emptyList(),
    val reservations: List<KidsReservation> = emptyList(),
    val selectedClassrooms: SnapshotStateMap<String?, Classroom?> = mutableStateMapOf(),
    val checkedReservations: SnapshotStateMap<String?, Boolean> = mutableStateMapOf(),
    val reservationAvailabilities: SnapshotStateMap<Int?, ReservationAvailability> = mutableStateMapOf(),
)
