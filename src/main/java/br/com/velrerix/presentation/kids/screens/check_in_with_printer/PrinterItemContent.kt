/*
 * Composes the reservation card for the kid at a given list index, showing the photo, the name and
 * a classroom tag.
 */
package br.com.velrerix.presentation.kids.screens.check_in_with_printer

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import br.com.velrerix.comuvidaplena.R
import br.com.velrerix.presentation.kids.screens.create_reservation.components.ReservationCard
import br.com.velrerix.presentation.kids.screens.qr_code.ui.KidCardUI
import br.com.velrerix.presentation.kids.screens.qr_code.ui.formatTime

class PrinterItemContent(
    private val items: List<KidCardUI>,
) : @Composable (LazyItemScope, Int) -> Unit {

    @Composable
    override fun invoke(scope: LazyItemScope, index: Int) {
        // A missing start time is formatted as an empty string rather than skipped.
        val resourceName = formatTime(items[index].startTime ?: "")

        ReservationCard(
            photo = items[index].photoUrl,
            kidName = items[index].name,
            classroomTag = stringResource(
                R.string.kids_check_out_card_classroom_tag,
                "${items[index].room} | $resourceName",
            ),
        )
    }
}
