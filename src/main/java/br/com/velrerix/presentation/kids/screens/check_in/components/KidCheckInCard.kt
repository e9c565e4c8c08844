/*
 * Renders one child's check-in card: a header row with an optional checkbox supplied by the
 * caller, a circular photo and the name, then a collapsible section for choosing a classroom. The
 * caller owns all state. The selected classroom name, the expanded flag and the warning text come
 * in as parameters, and picks go back through onSelectClassroom, so the card changes only when the
 * caller passes new values. A non-empty warning both fades the whole card and adds a warning
 * message below the content.
 */
package br.com.velrerix.presentation.kids.screens.check_in.components

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.Card
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Surface
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp

import br.com.velrerix.domain.model.kids.Classroom
import br.com.velrerix.presentation.base.compose.animations.SlideVertically
import br.com.velrerix.presentation.base.compose.widgets.custom_divider.CustomDivider
import br.com.velrerix.presentation.base.compose.widgets.custom_image_view.CustomProfileImageView
import br.com.velrerix.presentation.kids.screens.create_reservation.components.ReservationWarningComponent
import br.com.velrerix.presentation.kids.screens.create_reservation.components.connectClassComponent

/**
 * Because warning and expanded have defaults, a caller that passes neither gets an open, unfaded
 * card with no warning message.
 */
@Composable
fun KidCheckInCard(
    photo: String?,
    fullName: String?,
    selectedClassroomName: String,
    onSelectClassroom: (Classroom?) -> Unit,
    checkBox: (@Composable () -> Unit)? = null,
    availableClassrooms: List<Classroom>,
    expanded: Boolean = true,
    warning: String = "",
    selectClassLabelMessage: String
) {
    // A card with a warning is shown faded
    Card(
        modifier = Modifier
            .alpha(if (warning.isNotEmpty()) 0.5f else 1.0f)
    ) {
        Column(
            modifier = Modifier.padding(16.dp),
            verticalArrangement = Arrangement.spacedBy(8.dp)
        ) {
            Row(
                modifier = Modifier.fillMaxWidth(),
                verticalAlignment = Alignment.CenterVertically
            ) {
                // When checkBox is null nothing is drawn here, so the photo starts the row.
                checkBox?.invoke()
                CustomProfileImageView(image = photo, shape = CircleShape)
                // A null fullName is shown as empty text.
                Text(
                    text = fullName ?: "", modifier = Modifier.padding(start = 8.dp),
                    style = MaterialTheme.typography.subtitle2
                )
            }
            // Collapsing hides the divider, the classroom picker and the hint together, while the
            // header row stays visible.
            SlideVertically(visible = expanded) {
                Column(
                    verticalArrangement = Arrangement.spacedBy(8.dp)
                ) {
                    CustomDivider()
                    // The selected name, the callback and the classroom list are passed straight
                    // through, and this card does not filter the list.
                    connectClassComponent(selectedClassroomName, onSelectClassroom, availableClassrooms)
                    // Hint shown while no classroom is selected
                    SlideVertically(visible = selectedClassroomName.isBlank()) {
                        // The hint depends on isBlank, so a name made only of spaces counts as no
                        // selection and keeps the hint visible.
                        Surface(
                            modifier = Modifier.fillMaxWidth(),
                            shape = MaterialTheme.shapes.small,
                            color = MaterialTheme.colors.secondary
                        ) {
                            Text(
                                text = selectClassLabelMessage, modifier = Modifier.padding(8.dp),
                                fontWeight = FontWeight.Bold,
                                style = MaterialTheme.typography.body1
                            )
                        }
                    }
                }
            }
            // This sits outside the SlideVertically block, so the warning still shows when
            // expanded is false.
            if (warning.isNotEmpty()) {
                ReservationWarningComponent(message = warning)
            }
        }
    }
}
