/*
 * Holds kids reservations in a Compose snapshot list, so changes recompose its readers; it starts
 * empty.
 */
package profile.reservation

import br.com.velrerix.domain.model.kids.KidsReservation
import androidx.compose.runtime.mutableStateListOf
import androidx.compose.runtime.snapshots.SnapshotStateList

data class ReservationUI(
    val reservations: SnapshotStateList<KidsReservation> = mutableStateListOf(),
)
