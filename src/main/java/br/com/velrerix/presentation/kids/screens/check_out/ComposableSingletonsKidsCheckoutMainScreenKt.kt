package br.com.velrerix.presentation.kids.screens.check_out

import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp

import br.com.velrerix.comuvidaplena.R
import br.com.velrerix.presentation.base.compose.widgets.icon_with_text.TitleWithIcon

internal object ComposableSingletonsKidsCheckoutMainScreenKt {
    // error icon
    val lambda_1: @Composable () -> Unit = {
        // The error icon is fixed to a 48 dp square.
        Icon(
            painterResource(R.drawable.ic_error),
            null,
            Modifier.size(48.dp),
            colorResource(R.color.error)
        )
    }

    // checkout title list item
    val lambda_2: @Composable LazyItemScope.() -> Unit = {
        // Only vertical padding of 8 dp is given; 24 dp is the icon size and the colours and
        // styles fall back to TitleWithIcon's defaults.
        TitleWithIcon(
            icon = R.drawable.ic_checkout,
            iconSize = 24.dp,
            modifier = Modifier.padding(vertical = 8.dp),
            firstTitle = stringResource(R.string.kids_checkout_screen_title),
            firstSubtitle = stringResource(R.string.kids_checkout_screen_subtitle)
        )
    }

    // warning icon
    val lambda_3: @Composable () -> Unit = {
        // With no modifier this icon keeps Icon's own size.
        Icon(painterResource(R.drawable.ic_warning), null, tint = colorResource(R.color.warning))
    }
}
