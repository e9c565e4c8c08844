package br.com.velrerix.presentation.kids.screens.guardians.main_screen

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.internal.ComposableLambdaKt
import androidx.navigation.NavHostController

import kotlin.jvm.internal.Lambda

import app.registration.guardian.GuardianUI

internal class KidsGuardiansListContent(
    private val viewModel: KidsGuardiansViewModel,
    private val navHostController: NavHostController,
    private val guardianUI: GuardianUI
) :
    Lambda<Unit>(1),
    (LazyListScope) -> Unit {
    override fun invoke(it: LazyListScope) {
        val items = viewModel.guardians
        // The count and the item content both use the same captured list. The key and content-type
        // lookups use it too. A row therefore never reads past the list the count was taken from,
        // even if viewModel.guardians changes later.
        it.a(
            items.size,
            null,
            KidsGuardiansScreenKidsGuardiansScreenInvokeInlinedItemsDefaultClosure1x2x4x1x1x1x1x3(
                KidsGuardiansScreenKidsGuardiansScreenInvokeInlinedItemsDefaultClosure1x2x4x1x1x1x1x1,
                items
            ),
            ComposableLambdaKt.c(
                -632812321,
                true,
                KidsGuardiansItemContent(items, navHostController, guardianUI, viewModel)
            )
        )
    }
}
