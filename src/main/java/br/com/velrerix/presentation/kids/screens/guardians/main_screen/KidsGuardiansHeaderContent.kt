/*
 * Draws the top of the guardians screen: a bold title naming the kid, above a lazy list of that
 * kid's guardians. The same view model, navigation controller and UI state are handed down to the
 * list content, which builds the rows and their actions.
 */
package br.com.velrerix.presentation.kids.screens.guardians.main_screen

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.navigation.NavHostController
import app.registration.guardian.GuardianUI
import br.com.velrerix.comuvidaplena.R

internal class KidsGuardiansHeaderContent(
    private val guardianUI: GuardianUI,
    private val viewModel: KidsGuardiansViewModel,
    private val navHostController: NavHostController
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        Column(modifier = Modifier.padding(16.dp)) {
            val kid = guardianUI.kid
            // The nickname names the kid when there is one, the full name otherwise.
            val kidName =
                if (kid?.nickname?.isEmpty() != false) {
                    kid?.fullName
                } else {
                    kid.nickname
                }
            Text(
                text = stringResource(R.string.guardians_list_title, kidName.orEmpty()),
                color = MaterialTheme.colors.onSurface,
                fontSize = 20.sp,
                fontWeight = FontWeight.Bold,
            )
            // The list sits inside the padded column, so it shares the 16 dp inset with the title;
            // a new list-content object is built on each recomposition.
            LazyColumn(content = KidsGuardiansListContent(viewModel, navHostController, guardianUI))
        }
    }
}
