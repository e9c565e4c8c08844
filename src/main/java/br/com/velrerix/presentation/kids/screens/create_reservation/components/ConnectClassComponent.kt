/*
 * Wraps the classroom dropdown in a surface-colored card with the theme's medium shape. The
 * caller's selected label, classroom list and change callback pass straight through to
 * CheckDropDownSelector.
 */
package br.com.velrerix.presentation.kids.screens.create_reservation.components

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import br.com.velrerix.comuvidaplena.R
import br.com.velrerix.domain.model.kids.Classroom

@Composable
fun connectClassComponent(
    selectedClassroom: String,
    onValueChange: (Classroom?) -> Unit,
    classrooms: List<Classroom>,
) {
    // The padding is 12.dp at the start, end and bottom but zero at the top, so the selector sits
    // flush with the card's upper edge.
    Column(
        modifier = Modifier
            .background(MaterialTheme.colors.surface, shape = MaterialTheme.shapes.medium)
            .padding(12.dp, 0.dp, 12.dp, 12.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // The displayed value is a String, while onValueChange receives a Classroom or null. The
        // caller therefore keeps the chosen object and supplies its label back here as
        // selectedClassroom.
        CheckDropDownSelector(
            label = stringResource(R.string.kids_check_classroom_label),
            value = selectedClassroom,
            onValueChange = onValueChange,
            classrooms = classrooms,
        )
    }
}
