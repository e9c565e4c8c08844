/*
 * Shows a titled card that lists the kids who share a guardian. Each kid gets one row with a
 * photo, a full name and a trailing chevron. KidsWithSameGuardianCard places the rows inside
 * CustomCard, and SameGuardianItem builds each row through UserField. Nothing is drawn when the
 * list is null or empty.
 */
package br.com.velrerix.presentation.kids.screens.detail.components

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.material.Icon
import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import br.com.velrerix.comuvidaplena.R
import br.com.velrerix.domain.model.kids.Kid
import br.com.velrerix.presentation.kids.screens.detail.widget.CustomCard
import br.com.velrerix.presentation.kids.screens.new_.components.UserField

@Composable
fun KidsWithSameGuardianCard(
    kidsWithSameGuardian: List<Kid>?,
    modifier: Modifier,
) {
    // A null list and an empty list both skip the whole section, including the spacer, so no blank
    // gap or empty card is left behind.
    if (!kidsWithSameGuardian.isNullOrEmpty()) {
        // The 8 dp gap sits outside the caller's modifier, so it appears above the card only when
        // there are kids to show.
        Spacer(Modifier.height(8.dp))
        CustomCard(
            modifier,
            title = stringResource(id = R.string.kids_detail_same_guardian_section),
            content = {
                for (kid in kidsWithSameGuardian) {
                    // Rows follow list order with no key, and a kid that appears twice is drawn
                    // twice.
                    SameGuardianItem(kid)
                }
            }
        )
    }
}

@Composable
fun SameGuardianItem(kid: Kid) {
    // Each row has a fixed 64 dp height and fills the width. The chevron has a null content
    // description, so accessibility services skip it.
    UserField(
        modifier = Modifier
            .height(64.dp)
            .fillMaxWidth()
            .background(color = MaterialTheme.colors.onBackground),
        photo = kid.photo,
        name = kid.fullName,
        icon = {
            Icon(
                painter = painterResource(id = R.drawable.ic_chevron_right),
                contentDescription = null,
                tint = MaterialTheme.colors.onPrimary
            )
        }
    )
}
