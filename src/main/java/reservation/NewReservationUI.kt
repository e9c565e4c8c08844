package reservation

import androidx.compose.runtime.mutableStateMapOf
import androidx.compose.runtime.snapshots.SnapshotStateMap
import br.com.velrerix.domain.model.kids.Classroom
import br.com.velrerix.domain.model.kids.Kid

/**
 * Selections are snapshot state maps keyed by kid id so that adding or removing items triggers
 * recomposition.
 */
data class NewReservationUI(
    val kids: List<Kid> = emptyList(),
    val selectedDate: String = "",
    val availableClassrooms: SnapshotStateMap<Int?, ReservationAvailability> = mutableStateMapOf(),
    val selectedClassrooms: SnapshotStateMap<Int?, Classroom> = mutableStateMapOf(),
    val selectedKids: SnapshotStateMap<Int?, Boolean> = mutableStateMapOf(),
)
