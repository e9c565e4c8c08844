package br.com.velrerix.presentation.journey.screens.detail.components

import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import br.com.velrerix.domain.model.journey.JourneyTrail
import br.com.velrerix.presentation.journey.screens.detail.JourneyDetailStageItem

/**
 * The stages of a trail, one [JourneyDetailStageItem] each, in the order the trail lists them; a
 * missing trail or stage list shows nothing.
 */
@Composable
fun JourneyDetailList(
    journeyTrail: JourneyTrail?,
    modifier: Modifier = Modifier,
) {
    LazyColumn(modifier = modifier) {
        items(journeyTrail?.journeyStage.orEmpty()) { stage ->
            JourneyDetailStageItem(stage)
        }
    }
}
