/*
 * Fills a lazy list with one guardian row per relative that the view model returns. The relatives
 * are fetched once per call, and that one list feeds the item count, the content-type lookup and
 * every row, so index lookups stay in range.
 */
package br.com.velrerix.presentation.kids.screens.guardians.main_screen

import androidx.compose.foundation.lazy.LazyListScope
import androidx.navigation.NavHostController
import app.registration.guardian.GuardianUI

internal class KidsGuardiansListContent(
    private val viewModel: KidsGuardiansViewModel,
    private val navHostController: NavHostController,
    private val guardianUI: GuardianUI
) : (LazyListScope) -> Unit {
    override fun invoke(it: LazyListScope) {
        val items = viewModel.getRelatives()
        // The key is null, so Compose tracks rows by position; in the last lambda, it is the row
        // index.
        it.items(
            items.size,
            null,
            GuardianContentTypeLookup(
                NullGuardianContentType,
                items
            ),
            { KidsGuardiansItemContent(items, navHostController, guardianUI, viewModel)(this, it) }
        )
    }
}
