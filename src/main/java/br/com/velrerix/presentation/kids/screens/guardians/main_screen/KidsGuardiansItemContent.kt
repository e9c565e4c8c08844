package br.com.velrerix.presentation.kids.screens.guardians.main_screen

import androidx.compose.foundation.clickable
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.navigation.NavHostController
import app.registration.guardian.GuardianUI
import br.com.velrerix.domain.model.kids.Guardian
import br.com.velrerix.presentation.kids.screens.guardians.components.GuardianItem

class KidsGuardiansItemContent(
    private val items: List<Guardian>,
    private val navHostController: NavHostController,
    private val guardianUI: GuardianUI,
    private val viewModel: KidsGuardiansViewModel
) : @Composable (LazyItemScope, Int) -> Unit {
    @Composable
    override fun invoke(lazyItemScope: LazyItemScope, index: Int) {
        // Index comes from the lazy list, whose count is items.size for this same list instance.
        val guardian = items[index]
        // The row is clipped to the theme shape before becoming clickable, so the ripple and the
        // touch area follow the rounded outline. The click opens this guardian's form.
        GuardianItem(
            Modifier
                .clip(MaterialTheme.shapes.medium)
                .clickable(onClick = OpenGuardianFormAction(navHostController, guardianUI, guardian)),
            guardian,
            { RemoveGuardianContent(viewModel, guardian)() },
        )
    }
}
