package uistate

import androidx.compose.runtime.mutableStateMapOf
import androidx.compose.runtime.snapshots.SnapshotStateMap
import br.com.velrerix.domain.model.kids.KidCheckout
import br.com.velrerix.presentation.kids.screens.qr_code.ui.KidCardUI

/**
 * The check-out screen's state: today's check-ins loaded so far (offset of the next page, total
 * on the server), the picks keyed by check-in id (a snapshot state map, so a pick recomposes) and
 * the cards of the last check-out.
 */
data class CheckoutUiState(
    val checkouts: List<KidCheckout> = emptyList(),
    val offset: Int = 0,
    val total: Int = 0,
    val selections: SnapshotStateMap<Int?, Boolean> = mutableStateMapOf(),
    val cards: List<KidCardUI> = emptyList(),
)
