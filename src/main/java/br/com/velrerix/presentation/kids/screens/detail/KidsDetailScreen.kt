/*
 * Renders a child's detail page as a lazily built vertical list of five cards, with every value
 * taken from the given Kid. The view model goes only to the guardians and monthly history cards,
 * and the navigation controller only to the guardians card. When kid is null nothing is emitted,
 * so the screen stays blank until a value is passed in.
 */
package br.com.velrerix.presentation.kids.screens.detail

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.navigation.NavHostController
import br.com.velrerix.comuvidaplena.R
import br.com.velrerix.domain.model.kids.Kid
import br.com.velrerix.domain.model.kids.KidsRestrictions
import br.com.velrerix.presentation.kids.screens.detail.components.KidsDetailMainInfo
import br.com.velrerix.presentation.kids.screens.detail.components.KidsDetailMiniCards
import br.com.velrerix.presentation.kids.screens.detail.components.KidsGuardiansCard
import br.com.velrerix.presentation.kids.screens.detail.components.KidsMonthlyHistoryCard
import br.com.velrerix.presentation.kids.screens.detail.components.KidsRestrictionsCard

@Composable
fun KidsDetailScreen(
    navHostController: NavHostController,
    viewModel: KidsDetailViewModel,
    kid: Kid?,
) {
    if (kid != null) {
        LazyColumn(
            contentPadding = PaddingValues(16.dp),
            verticalArrangement = Arrangement.spacedBy(8.dp),
        ) {
            item {
                KidsDetailMainInfo(kid = kid)
            }
            item {
                // A null gender falls back to R.string.empty, so stringResource always gets a
                // valid id and the mini cards receive a string, never null.
                KidsDetailMiniCards(kid.birthdate, stringResource(kid.gender?.stringResource ?: R.string.empty), kid.age, kid.className)
            }
            item {
                KidsGuardiansCard(kid, viewModel, navHostController)
            }
            item {
                // The restrictions card takes one KidsRestrictions bundled from separate Kid
                // fields, with observations passed as other.
                KidsRestrictionsCard(
                    KidsRestrictions(
                        showPhoto = kid.showPhoto,
                        food = kid.foodRestrictions,
                        allergy = kid.allergies,
                        special = kid.specialNeeds,
                        other = kid.observations,
                        canGoAlone = kid.canGoAlone
                    )
                )
            }
            item {
                KidsMonthlyHistoryCard(kid.classroomHistory, viewModel)
            }
        }
    }
}
