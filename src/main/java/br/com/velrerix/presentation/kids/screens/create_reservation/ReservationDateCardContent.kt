/*
 * Renders a full-width surface with 16 dp padding that holds a drop-down of reservation dates,
 * using the same string resource for both title and label. Choosing a date first writes it to the
 * shared selectedDate state, which drives the displayed value, and then notifies the view model
 * through onDateSelected.
 */
package br.com.velrerix.presentation.kids.screens.create_reservation

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material.icons.filled.ArrowDropDown
import androidx.compose.material.icons.filled.ArrowDropUp
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Surface
import androidx.compose.material.icons.Icons
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import br.com.velrerix.comuvidaplena.R
import br.com.velrerix.presentation.base.compose.widgets.custom_drop_down.DropDownSelector

/** Date drop-down shown inside a padded surface. */
internal class ReservationDateCardContent(
    private val selectedDate: MutableState<String>,
    private val dropDownDates: List<String>,
    private val viewModel: CreateKidsReservationViewModel,
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        Surface(
            modifier = Modifier.fillMaxWidth().padding(16.dp),
        ) {
            // The selector reads its value from selectedDate and keeps none of its own, so
            // onValueChange must write that state or the shown date would not change; the view
            // model is told afterwards.
            DropDownSelector(
                title = stringResource(R.string.kids_select_reservation_date),
                label = stringResource(R.string.kids_select_reservation_date),
                suggestions = dropDownDates,
                value = selectedDate.value,
                onValueChange = {
                    selectedDate.value = it
                    viewModel.onDateSelected(it)
                },
                iconExpanded = Icons.Filled.ArrowDropUp,
                iconCollapsed = Icons.Filled.ArrowDropDown,
            )
        }
    }
}
