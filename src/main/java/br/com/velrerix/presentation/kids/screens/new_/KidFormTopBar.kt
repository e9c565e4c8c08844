package br.com.velrerix.presentation.kids.screens.new_

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import androidx.navigation.NavHostController
import br.com.velrerix.comuvidaplena.R
import br.com.velrerix.presentation.base.compose.widgets.topbar.TopBar

/** Top bar showing the selected kid's name, or the new-kid title when none is selected. */
internal class KidFormTopBar(
    private val kidsNewUI: KidsNewUI,
    private val navHostController: NavHostController,
) : @Composable () -> Unit {

    /**
     * Title falls back to the new-kid string only when the kid or its full name is null.
     */
    @Composable
    override fun invoke() {
        // Back always navigates up, whether a kid is being edited or created.
        TopBar(
            title = kidsNewUI.kid?.fullName ?: stringResource(R.string.kids_new_toolbar_title),
            onBackClick = { navHostController.navigateUp() },
        )
    }
}
