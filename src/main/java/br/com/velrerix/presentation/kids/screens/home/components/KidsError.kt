/*
 * Shows a failed load as a message centered above a button that calls the given retry callback.
 */
package br.com.velrerix.presentation.kids.screens.home.components

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import br.com.velrerix.presentation.base.compose.widgets.custom_button.CustomLargeButton

/**
 * A failed load: the message and a button that tries again.
 */
@Composable
fun KidsError(errorMessage: String, buttonText: String, retry: () -> Unit) {
    // spacedBy with CenterVertically keeps 16 dp between text and button and centers the pair
    // vertically in the full-size column.
    Column(
        modifier = Modifier.fillMaxSize().padding(16.dp),
        verticalArrangement = Arrangement.spacedBy(16.dp, Alignment.CenterVertically),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        Text(text = errorMessage, textAlign = TextAlign.Center)
        // Each tap calls retry directly, with no loading or disabled state here.
        CustomLargeButton(text = buttonText, onClick = retry)
    }
}
