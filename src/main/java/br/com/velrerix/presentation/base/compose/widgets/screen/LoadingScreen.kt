/*
 * Fills the available space with a centred spinner and, when a non-empty text is given, shows that
 * text below it. loadingScreen is a shorter call where the text is optional.
 */
package br.com.velrerix.presentation.base.compose.widgets.screen

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

/**
 * A centred progress indicator with an optional text under it, filling the screen's content.
 */
@Composable
fun LoadingScreen(text: String?) {
    // spacedBy with CenterVertically puts 16dp between the spinner and the text and centres the
    // pair as one group.
    Column(
        modifier = Modifier.fillMaxSize(),
        verticalArrangement = Arrangement.spacedBy(16.dp, Alignment.CenterVertically),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        CircularProgressIndicator()
        if (!text.isNullOrEmpty()) Text(text = text)
    }
}

@Composable
fun loadingScreen(message: String? = null) = LoadingScreen(text = message)
