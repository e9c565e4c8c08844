/*
 * Renders a large button labelled with the back string; clicking it opens the kids check-in screen
 * through NavigateBackButtonAction on the given controller.
 */
package br.com.velrerix.presentation.kids.screens.check_in_with_printer

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import androidx.navigation.NavHostController
import br.com.velrerix.comuvidaplena.R
import br.com.velrerix.presentation.base.compose.widgets.custom_button.CustomLargeButton

private class BackButtonContent(
    private val navHostController: NavHostController,
) : @Composable () -> Unit {

    @Composable
    override fun invoke() = CustomLargeButton(
        text = stringResource(R.string.label_back),
        onClick = NavigateBackButtonAction(navHostController),
    )
}
