/*
 * Renders a child's restrictions as a summary card of icon-and-text rows, followed by detail cards
 * holding the food, allergy, special-needs and observations text. KidsRestrictionsCard puts
 * RestrictionItems inside a CustomCard, then calls KidsRestrictionsDetailCard four times; each of
 * those calls hides itself when its text is null or empty. RestrictionItems works out one boolean
 * per row. Photo and can-go-alone rows take their nullable flags directly, while food, allergy and
 * special rows are true when their text is non-empty. RestrictionItem turns that boolean into a
 * full or dimmed icon and a positive or negative label. The can-go-alone row also depends on a
 * stored preference that is read during composition.
 */
package br.com.velrerix.presentation.kids.screens.detail.components

import analytics.PreferencesWrapper
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import br.com.velrerix.comuvidaplena.R
import br.com.velrerix.domain.model.kids.KidsRestrictions
import br.com.velrerix.presentation.kids.screens.detail.widget.CustomCard

@Composable
fun KidsRestrictionsCard(restrictions: KidsRestrictions, modifier: Modifier = Modifier) {
    Column {
        // The caller's modifier is applied only to this summary card, not to the surrounding
        // Column or the detail cards.
        CustomCard(
            content = { RestrictionItems(restrictions) },
            modifier = modifier,
            title = stringResource(R.string.kids_detail_restriction_section),
        )

        // The detail cards always appear in this fixed order below the summary. For example, a
        // child with only an allergy text gets the summary plus one allergy card.
        KidsRestrictionsDetailCard(
            title = stringResource(R.string.kids_detail_restriciton_food_section),
            content = restrictions.food
        )

        KidsRestrictionsDetailCard(
            title = stringResource(R.string.kids_detail_restriciton_allergy_section),
            content = restrictions.allergy
        )

        KidsRestrictionsDetailCard(
            title = stringResource(R.string.kids_detail_restriciton_special_section),
            content = restrictions.special
        )

        // Observations come from restrictions.other, which has no row in the summary, so this text
        // is visible only as a detail card.
        KidsRestrictionsDetailCard(
            title = stringResource(R.string.kids_detail_observations_section),
            content = restrictions.other,
        )
    }
}

@Composable
fun RestrictionItem(modifier: Modifier = Modifier, restriction: Boolean?, icon: Painter, positiveText: String, negativeText: String) {
    Row(
        modifier = modifier.padding(top = 16.dp),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically
    ) {
        // The icon has no content description, so screen readers get only the text next to it.
        Icon(
            painter = icon,
            contentDescription = null,
            modifier = Modifier.size(32.dp).alpha(if (restriction == true) 1f else 0.6f),
            tint = if (restriction == true) colorResource(id = R.color.on_surface) else colorResource(
                id = R.color.on_surface_variant
            )
        )

        Spacer(modifier = Modifier.width(8.dp))

        Text(
            text = if (restriction == true) positiveText else negativeText,
            fontSize = 18.sp
        )
    }
}

@Composable
fun RestrictionItems(restrictions: KidsRestrictions) {
    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // A null showPhoto is treated like false, matching RestrictionItem's null-as-false rule.
        RestrictionItem(
            restriction = restrictions.showPhoto,
            icon = painterResource(id = if (restrictions.showPhoto == true) R.drawable.ic_kids_no_restriction_photo else R.drawable.ic_kids_restriction_photo),
            positiveText = stringResource(R.string.kids_detail_restriction_can_take_photo),
            negativeText = stringResource(R.string.kids_detail_restriction_cant_take_photo)
        )

        // This row is true exactly when its detail card below is shown, because both use the same
        // null-or-empty test. For example, food = "nuts" gives the has-restriction text, while
        // food = "" or null gives the no-restriction text.
        RestrictionItem(
            restriction = !restrictions.food.isNullOrEmpty(),
            icon = painterResource(id = R.drawable.ic_kids_restriction_food),
            positiveText = stringResource(R.string.kids_detail_has_restriction_food),
            negativeText = stringResource(R.string.kids_detail_no_restriction_food)
        )

        RestrictionItem(
            restriction = !restrictions.allergy.isNullOrEmpty(),
            icon = painterResource(id = R.drawable.ic_kids_restriction_allergies),
            positiveText = stringResource(R.string.kids_detail_has_restriction_allergy),
            negativeText = stringResource(R.string.kids_detail_no_restriction_allergy)
        )

        RestrictionItem(
            restriction = !restrictions.special.isNullOrEmpty(),
            icon = painterResource(id = R.drawable.ic_kids_special_needs),
            positiveText = stringResource(R.string.kids_detail_has_restriction_special),
            negativeText = stringResource(R.string.kids_detail_no_restriction_special)
        )

        // "Can go alone" is only shown when authorized-children check-in/check-out is enabled
        val isCheckInAuthorizedChildrenActive = PreferencesWrapper.getInstance()
                .getBoolean("CHECK_IN_CHECK_OUT_AUTHORIZED_CHILDREN", false)

        // The flag is read on every composition with a default of false, so the row stays hidden
        // unless the key is stored as true.
        if (isCheckInAuthorizedChildrenActive) {
            // A null canGoAlone shows the can't-go-alone text.
            RestrictionItem(
                restriction = restrictions.canGoAlone,
                icon = painterResource(id = R.drawable.ic_kids_can_go_alone),
                positiveText = stringResource(R.string.kids_detail_can_go_alone),
                negativeText = stringResource(R.string.kids_detail_cant_go_alone)
            )
        }
    }
}
