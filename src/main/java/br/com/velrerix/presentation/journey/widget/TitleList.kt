/*
 * Lays out an optional bold, single-line heading above caller-supplied composable content, inside
 * a full-width column with 16dp padding on every side. The heading is drawn only when a title is
 * given, and the content always follows it.
 */
package br.com.velrerix.presentation.journey.widget

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

/**
 * The function has an expression body, so it returns whatever Column returns, which is Unit.
 */
@Composable
fun GetJourneyTitle(title: String?, content: @Composable () -> Unit) =
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = 16.dp, vertical = 16.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // A null title skips the heading, so the content starts right at the top padding. An empty
        // string still emits a Text.
        title?.let {
            // With maxLines = 1, a longer title is cut to a single line instead of wrapping.
            Text(
                text = it,
                modifier = Modifier
                    .verticalScroll(rememberScrollState()),
                color = MaterialTheme.colors.onSurface,
                fontSize = 20.sp,
                fontWeight = FontWeight.Bold,
                maxLines = 1
            )
        }

        // The content is stacked below the heading from the top and aligned to the start edge.
        content()
    }
