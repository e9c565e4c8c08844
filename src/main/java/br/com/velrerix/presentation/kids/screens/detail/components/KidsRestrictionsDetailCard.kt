/*
 * Shows one titled card containing a restriction's text, or emits nothing when that text is null
 * or empty, so callers can pass nullable fields without checking them first.
 */
package br.com.velrerix.presentation.kids.screens.detail.components

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import br.com.velrerix.presentation.kids.screens.detail.widget.CustomCard

@Composable
fun KidsRestrictionsDetailCard(modifier: Modifier = Modifier, title: String, content: String?) {
    // Returning here also skips the spacer, so hidden cards leave no gap. After this check,
    // content is smart-cast to a non-null String for Text.
    if (content.isNullOrEmpty()) {
        return
    }

    // The spacer separates each visible card from whatever is above it.
    Spacer(modifier = Modifier.height(8.dp))

    CustomCard(title = title, content = {
        Text(
            text = content,
            modifier = Modifier.padding(top = 8.dp),
            fontSize = 18.sp
        )
    })
}
