/*
 * Renders a titled card that lists a kid's relatives, giving each one a phone button that hands
 * the guardian's cellphone and the current Android context to the view model's openWhatsApp. An
 * edit icon in the card header navigates to the guardians screen for the same kid. When either the
 * kid or its relatives list is null, nothing is composed at all.
 */
package br.com.velrerix.presentation.kids.screens.detail.components

import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.MaterialTheme
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Edit
import androidx.compose.material.icons.filled.Phone
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.navigation.NavHostController
import br.com.velrerix.comuvidaplena.R
import br.com.velrerix.domain.model.kids.Kid
import br.com.velrerix.presentation.kids.navigation.KidsScreen
import br.com.velrerix.presentation.kids.screens.detail.KidsDetailViewModel
import br.com.velrerix.presentation.kids.screens.detail.widget.CustomCard
import br.com.velrerix.presentation.kids.screens.guardians.components.GuardianItem

@Composable
fun KidsGuardiansCard(kid: Kid?, viewModel: KidsDetailViewModel, navHostController: NavHostController, modifier: Modifier = Modifier) {
    // An empty but non-null relatives list still shows the card, with its title and edit icon but
    // no guardian rows.
    kid?.relatives?.let { relatives ->
        CustomCard(
            modifier = modifier,
            title = stringResource(R.string.kids_detail_guardians_section),
            content = {
                relatives.forEach { guardian ->
                    GuardianItem(
                        modifier = Modifier.clip(MaterialTheme.shapes.medium),
                        guardian = guardian,
                    ) {
                        // The context is read here during composition, because onClick is not a
                        // composable lambda and cannot read LocalContext itself.
                        val context = LocalContext.current
                        // A guardian with a null cellphone passes "-" instead of null.
                        IconButton(onClick = { viewModel.openWhatsApp(guardian.cellphone ?: "-", context) }) {
                            Icon(Icons.Default.Phone, contentDescription = null)
                        }
                    }
                }
            },
            icon = {
                IconButton(onClick = { KidsScreen.GuardiansScreen.navigate(navHostController, kid) }) {
                    Icon(Icons.Default.Edit, contentDescription = null)
                }
            },
        )
    }
}
