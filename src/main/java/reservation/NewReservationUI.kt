package reservation

import androidx.compose.runtime.mutableStateListOf
import androidx.compose.runtime.snapshots.SnapshotStateList

/**
 * Selection lists are snapshot state lists so that adding or removing items triggers
 * recomposition.
 */
data class NewReservationUI(
    val kids: List<Any> = emptyList(),
    val selectedDate: String = "",
    val availableClassrooms: SnapshotStateList<Any> = mutableStateListOf(),
    val selectedClassrooms: SnapshotStateList<Any> = mutableStateListOf(),
    val selectedKids: SnapshotStateList<Any> = mutableStateListOf(),
)
