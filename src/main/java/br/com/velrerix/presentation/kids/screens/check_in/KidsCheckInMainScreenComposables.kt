/*
 * Supplies ready-made composable lambdas for the kids check-in screen: two text labels for the
 * with- and without-reservation cases, two list items pairing the check-in icon with a title and
 * subtitle, and warning and success icons. Each lambda is built once, when the object is first
 * used, and every caller then gets that same instance.
 */
package br.com.velrerix.presentation.kids.screens.check_in

import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import br.com.velrerix.comuvidaplena.R
import br.com.velrerix.presentation.base.compose.widgets.icon_with_text.TitleWithIcon

// Static composable lambdas used by the kids check-in main screen.
internal object KidsCheckInMainScreenComposables {
    /**
     * The RowScope receiver means this can only be called from a Row-style content slot. The
     * string is looked up during composition, so it follows the current configuration.
     */
    internal val withReservationLabelLambda: @Composable (RowScope.() -> Unit) = {
        Text(stringResource(R.string.kids_with_reservation_label))
    }

    internal val withoutReservationLabelLambda: @Composable (RowScope.() -> Unit) = {
        Text(stringResource(R.string.kids_without_reservation_label))
    }

    /**
     * The LazyItemScope receiver makes this usable only as lazy-list item content. The 16 dp
     * vertical padding spaces consecutive items.
     */
    internal val withReservationItemLambda: @Composable (LazyItemScope.() -> Unit) = {
        TitleWithIcon(
            icon = R.drawable.ic_checkin,
            iconSize = 24.dp,
            modifier = Modifier.padding(vertical = 16.dp),
            firstTitle = stringResource(R.string.kids_check_in_with_reservation_title),
            firstSubtitle = stringResource(R.string.kids_check_in_with_reservation_subtitle),
        )
    }

    /**
     * Uses the same icon, size and padding as the with-reservation item, so only the strings tell
     * the two apart.
     */
    internal val withoutReservationItemLambda: @Composable (LazyItemScope.() -> Unit) = {
        TitleWithIcon(
            icon = R.drawable.ic_checkin,
            iconSize = 24.dp,
            modifier = Modifier.padding(vertical = 16.dp),
            firstTitle = stringResource(R.string.kids_check_in_without_reservation_title),
            firstSubtitle = stringResource(R.string.kids_check_in_without_reservation_text),
        )
    }

    /**
     * The null contentDescription leaves the icon unannounced by accessibility services, so nearby
     * text must carry its meaning.
     */
    internal val warningIconLambda: @Composable (() -> Unit) = {
        Icon(
            painter = painterResource(R.drawable.ic_warning),
            contentDescription = null,
            tint = colorResource(R.color.warning),
        )
    }

    /**
     * Mirrors the warning icon, changing only the drawable and tint.
     */
    internal val successIconLambda: @Composable (() -> Unit) = {
        Icon(
            painter = painterResource(R.drawable.ic_success),
            contentDescription = null,
            tint = colorResource(R.color.success),
        )
    }
}
