/*
 * Shows a child's birthdate, gender, age and classroom as four small cards in two rows of two.
 * KidsDetailMiniCards builds the text for each card and passes it, with a title and an icon
 * resource, to KidsDetailMiniCardItem, which only draws it. Missing birthdate and classroom values
 * show a dash, while a missing age is formatted as zero.
 */
package br.com.velrerix.presentation.kids.screens.detail.components

import androidx.annotation.DrawableRes
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material.Card
import androidx.compose.material.Icon
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import br.com.velrerix.comuvidaplena.R
import analytics.DateUtils

@Composable
fun KidsDetailMiniCards(
    birthdate: String?,
    gender: String,
    age: Int?,
    classroom: String?,
    modifier: Modifier = Modifier,
) {
    Column(modifier = modifier) {
        Row {
            // Both cards in a row have weight 1, so they split the width left over after the 8dp
            // spacer equally.
            KidsDetailMiniCardItem(
                modifier = Modifier.weight(1.0f),
                title = stringResource(R.string.kids_detail_birthday),
                icon = R.drawable.ic_menu_donation,
                content = DateUtils.formatIsoDate("dd/MM/yyyy", birthdate) ?: "-",
            )
            Spacer(modifier = Modifier.width(8.dp))
            KidsDetailMiniCardItem(
                modifier = Modifier.weight(1.0f),
                title = stringResource(R.string.kids_detail_gender),
                icon = R.drawable.ic_menu_kids,
                content = gender
            )
        }
        // This 8dp gap between the two rows matches the 8dp gap between the cards in each row.
        Spacer(modifier = Modifier.height(8.dp))
        Row {
            KidsDetailMiniCardItem(
                modifier = Modifier.weight(1.0f),
                title = stringResource(R.string.kids_detail_age),
                icon = R.drawable.ic_menu_diary,
                content = stringResource(
                    R.string.kids_age_text,
                    age ?: 0
                ).run {
                    // Singular form: drop the trailing plural character
                    if (age == 1) dropLast(1) else this
                },
            )
            Spacer(modifier = Modifier.width(8.dp))
            KidsDetailMiniCardItem(
                modifier = Modifier.weight(1.0f),
                title = stringResource(R.string.kids_detail_classroom),
                icon = R.drawable.ic_menu_business,
                content = classroom ?: "-"
            )
        }
    }
}

/**
 * Draws a card with a bold title above a row that holds the tinted icon and the content text,
 * which share the on_surface_variant color.
 */
@Composable
fun KidsDetailMiniCardItem(
    modifier: Modifier,
    title: String,
    @DrawableRes icon: Int,
    content: String
) {
    Card(
        modifier = modifier,
        shape = MaterialTheme.shapes.medium
    ) {
        Column(modifier = Modifier.padding(16.dp)) {
            Text(
                text = title,
                fontWeight = FontWeight.Bold,
                fontSize = 20.sp
            )
            Row(
                modifier = Modifier.padding(top = 4.dp),
                verticalAlignment = Alignment.CenterVertically
            ) {
                // The null contentDescription marks the icon as decorative, so accessibility
                // services read only the title and content text.
                Icon(
                    painter = painterResource(icon),
                    contentDescription = null,
                    tint = colorResource(R.color.on_surface_variant),
                    modifier = Modifier.size(20.dp)
                )
                Text(
                    text = content,
                    fontSize = 16.sp,
                    color = colorResource(R.color.on_surface_variant),
                    fontWeight = FontWeight.Medium,
                    modifier = Modifier.padding(start = 4.dp)
                )
            }
        }
    }
}
