/*
 * Composable heading built as a padded column of three Text calls, each styled by its role.
 */
package br.com.velrerix.presentation.kids.screens.new_.pager_sections

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

/**
 * A page heading: the area it belongs to above, the title, then a short description.
 */
@Composable
fun KidsPageTitle(title: String, area: String, description: String) {
    // spacedBy(4.dp) leaves 4dp between the texts, and the 16dp bottom padding separates the
    // heading from whatever follows.
    Column(
        modifier = Modifier.padding(bottom = 16.dp),
        verticalArrangement = Arrangement.spacedBy(4.dp),
    ) {
        // The area is uppercased and drawn bold in the theme's primary color, while the title is
        // larger at 22sp.
        Text(text = area.uppercase(), color = MaterialTheme.colors.primary, fontWeight = FontWeight.Bold, letterSpacing = 1.sp)
        Text(text = title, fontSize = 22.sp, fontWeight = FontWeight.Bold)
        Text(text = description)
    }
}
