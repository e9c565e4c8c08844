/*
 * Renders one child as a raised card built with Compose: a header row with a circular photo, the
 * display name and the age, then the full name, a guardian label and a guardians line. All values
 * come straight from the passed Kid, with fallbacks for null fields. The function keeps no state
 * and calls no other functions besides the profile image widget and string resources.
 */
package br.com.velrerix.presentation.kids.screens.home

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Surface
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import br.com.velrerix.comuvidaplena.R
import br.com.velrerix.domain.model.kids.Kid
import br.com.velrerix.presentation.base.compose.widgets.custom_image_view.CustomProfileImageView
import androidx.compose.ui.res.stringResource
import androidx.compose.foundation.shape.CircleShape

/**
 * Draws the card for one kid. The caller's modifier is applied only to the outer Surface, so any
 * size or click handling set by the caller wraps the whole card.
 */
@Composable
fun KidsItem(kid: Kid, modifier: Modifier = Modifier) {
    Surface(
        modifier = modifier,
        elevation = 2.dp,
    ) {
        // The fixed 136dp height with SpaceBetween spreads the four children over the card's
        // height. The full-name Text stays in that spacing even when its text is empty.
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .padding(16.dp)
                .height(136.dp),
            verticalArrangement = Arrangement.SpaceBetween,
            horizontalAlignment = Alignment.Start
        ) {
            Row(
                modifier = Modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.SpaceBetween,
                verticalAlignment = Alignment.CenterVertically
            ) {
                // The 0.7 and 0.3 weights split the header width between the name and the age. A
                // long name is therefore cut with an ellipsis inside its 70 percent instead of
                // pushing the age away.
                Row(
                    modifier = Modifier.weight(0.7f),
                    horizontalArrangement = Arrangement.Start,
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    // aqui vamos usar a custom image igual a do profile
                    CustomProfileImageView(
                        image = kid.photo,
                        shape = CircleShape,
                        size = 42.dp,
                        borderWidth = 2.dp,
                        borderColor = MaterialTheme.colors.primary
                    )
                    // The nickname is shown if it is non-empty, otherwise fullName, otherwise "-".
                    // For example, nickname "" and fullName "Ana" show "Ana". The Text under this
                    // row shows fullName only when a nickname exists, so the same name never
                    // appears twice.
                    Text(
                        text = kid.nickname.takeUnless { it.isNullOrEmpty() } ?: kid.fullName ?: "-",
                        modifier = Modifier.padding(start = 8.dp),
                        fontSize = 20.sp,
                        fontWeight = FontWeight.Bold,
                        overflow = TextOverflow.Ellipsis,
                        maxLines = 1
                    )
                }
                Box(modifier = Modifier.weight(0.3f)) {
                    // A null age is shown as 0, which keeps the plural text.
                    val age = kid.age ?: 0
                    // The text is uppercased first, so the last character is removed from the
                    // final uppercased string whenever age equals 1.
                    Text(
                        text = stringResource(R.string.kids_age_text, age)
                            .uppercase()
                            .let { if(age == 1) it.dropLast(1) else it }, // dropLast remove a última letra pra caso não precisar estar no plural
                        modifier = Modifier
                            .align(Alignment.CenterEnd),
                        color = MaterialTheme.colors.primary,
                        fontWeight = FontWeight.Bold,
                        letterSpacing = 1.sp,
                        lineHeight = 6.sp,
                        maxLines = 1
                    )
                }
            }
            // Nome para se for diferente do apelido
            Text(
                text = kid.nickname.takeUnless { it.isNullOrEmpty() }?.let { kid.fullName ?: "" } ?: "",
                overflow = TextOverflow.Ellipsis,
                maxLines = 1
            )
            Text(
                text = stringResource(R.string.kids_home_item_guardian_text).uppercase(),
                color = MaterialTheme.colors.onSurface,
                fontSize = 14.sp,
                fontWeight = FontWeight.Bold,
                letterSpacing = 1.sp
            )
            Row {
                // A null or empty relatives list gives -1, and one relative gives 0, so neither
                // shows a count. With three relatives the count is 2, rendered as " +2".
                val otherRelatives = (kid.relatives?.size ?: 0) - 1 //remove o principal e deixa os outros quando houver
                Text(
                    text = stringResource(R.string.kids_home_item_other_guardians_text),
                    // colocar aqui requer que fique embaixo
                )
                // The extra label and count appear only when at least one relative exists beyond
                // the first.
                if (otherRelatives > 0) {
                    Row {
                        Text(
                            text = " " + stringResource(R.string.kids_home_item_more_then_one_guardian_text),
                            // colocar aqui requer que fique embaixo
                        )
                        // The leading space separates the count from the preceding label, since
                        // the Row adds no spacing of its own.
                        Text(
                            text = " +$otherRelatives",
                            color = MaterialTheme.colors.primary
                        )
                    }
                }
            }
        }
    }
}
