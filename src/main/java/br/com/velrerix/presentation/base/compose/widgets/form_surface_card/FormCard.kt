/*
 * Wraps a group of form fields in a full-width card with rounded corners and a small elevation.
 */
package br.com.velrerix.presentation.base.compose.widgets.form_surface_card

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Card
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

/**
 * A raised card that holds a group of form fields.
 */
@Composable
fun FormCard(content: @Composable () -> Unit) {
    Card(
        modifier = Modifier.fillMaxWidth(),
        shape = RoundedCornerShape(8.dp),
        elevation = 2.dp,
    ) {
        // The content goes into a Column, so its fields stack vertically 16dp inside the card's
        // edge.
        Column(modifier = Modifier.padding(16.dp)) { content() }
    }
}
