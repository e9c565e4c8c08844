/*
 * Builds the journey detail screen inside AppTheme as a Scaffold. Its top bar shows a fixed title
 * string and goes back on click. Its body shows the trail's name and, as that title's content, the
 * trail's stage list. The journeyTrail may be null and is passed on unchanged, so the title and
 * the list both receive the null.
 */
package br.com.velrerix.presentation.journey.screens.detail

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.navigation.NavHostController
import br.com.velrerix.comuvidaplena.R
import br.com.velrerix.domain.model.journey.JourneyTrail
import br.com.velrerix.presentation.base.compose.AppTheme
import br.com.velrerix.presentation.base.compose.widgets.topbar.TopBar
import br.com.velrerix.presentation.journey.screens.detail.components.JourneyDetailList
import br.com.velrerix.presentation.journey.widget.GetJourneyTitle as showJourneyTitle

@Composable
fun JourneyDetailScreen(
    viewModel: JourneyDetailViewModel,
    navHostController: NavHostController,
    journeyTrail: JourneyTrail?,
) {
    // MaterialTheme.colors.background below is read inside AppTheme, so it takes whatever colors
    // AppTheme provides.
    AppTheme {
        // The content lambda gets the padding the Scaffold reserves for the top bar; the Column
        // applies it so the body starts below the bar.
        Scaffold(
            topBar = {
                TopBar(
                    stringResource(R.string.journey_toolbar_title),
                    onBackClick = {
                        navHostController.navigateUp()
                    },
                )
            },
            backgroundColor = MaterialTheme.colors.background,
            content = { paddingValues ->
                Column(
                    modifier = Modifier.padding(paddingValues),
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.Start,
                ) {
                    // showJourneyTitle is an import alias for GetJourneyTitle. It receives the
                    // name, which is null when journeyTrail is null, plus the list as a trailing
                    // content lambda.
                    showJourneyTitle(title = journeyTrail?.name) {
                        // fillMaxWidth comes before padding, so the 16dp side and 8dp bottom
                        // insets sit inside the full width.
                        JourneyDetailList(
                            journeyTrail = journeyTrail,
                            modifier = Modifier
                                .fillMaxWidth()
                                .padding(start = 16.dp, end = 16.dp, bottom = 8.dp),
                        )
                    }
                }
            },
        )
    }
}
