/*
 * Renders one guardian as a padded card row: a circular profile photo, a header line with the
 * kinship label, a divider, a member-or-visitor label and an optional star, then the full name
 * underneath, plus a caller-supplied icon slot at the right edge. Every value is read straight
 * from the Guardian, and each nullable field has a fallback, so a partly filled guardian still
 * renders. The caller's modifier reaches only the surface card.
 */
package br.com.velrerix.presentation.kids.screens.guardians.components

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.Icon
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Surface
import androidx.compose.material.Text
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Star
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import br.com.velrerix.comuvidaplena.R
import br.com.velrerix.domain.model.kids.Guardian
import br.com.velrerix.presentation.base.compose.widgets.custom_divider.CustomDivider
import br.com.velrerix.presentation.base.compose.widgets.custom_image_view.CustomProfileImageView

@Composable
fun GuardianItem(
    modifier: Modifier = Modifier,
    guardian: Guardian,
    icon: (@Composable () -> Unit),
) {
    // The caller's modifier is not used here; it goes to the Surface below, so this column and its
    // top spacer sit outside whatever the caller applies.
    Column(
        modifier = Modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {

        // Adds 8dp of space above the card.
        Spacer(modifier = Modifier.height(8.dp))

        // Min intrinsic height sizes the card to its children's intrinsic height, giving the
        // nested rows a bounded height to fill.
        Surface(
            modifier = modifier
                .height(IntrinsicSize.Min)
                .fillMaxWidth(),
            color = MaterialTheme.colors.surface,
            elevation = 0.dp,
        ) {
            Row(
                modifier = Modifier
                    .fillMaxSize()
                    .padding(16.dp),
                horizontalArrangement = Arrangement.SpaceBetween,
                verticalAlignment = Alignment.CenterVertically
            ) {
                // Weights 7 and 1 split the row's width left after the 16dp padding: with 336dp
                // inside, the details get 294dp and the icon slot 42dp.
                Row(
                    modifier = Modifier.weight(7f),
                    horizontalArrangement = Arrangement.Start,
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    // The photo is null when the guardian has no member or the member has no
                    // person data, and the view is then given null.
                    CustomProfileImageView(
                        image = guardian.member?.basicUserPerson?.photo,
                        shape = CircleShape,
                    )

                    // A 4dp padding on a spacer with no content yields an 8 by 8 dp gap between
                    // the photo and the text.
                    Spacer(modifier = Modifier.padding(4.dp))

                    Column(
                        modifier = Modifier,
                        verticalArrangement = Arrangement.Top,
                        horizontalAlignment = Alignment.Start
                    ) {
                        // Min intrinsic height bounds this row to the height of its text, so the
                        // divider's fillMaxHeight matches the labels instead of growing unbounded.
                        Row(
                            modifier = Modifier.height(IntrinsicSize.Min),
                            horizontalArrangement = Arrangement.Start,
                            verticalAlignment = Alignment.CenterVertically
                        ) {
                            Text(
                                text = stringResource(guardian.kinship?.stringResource ?: R.string.empty),
                                color = MaterialTheme.colors.primary,
                                fontSize = 14.sp,
                                fontWeight = FontWeight.Normal,
                            )

                            // Draws a 1dp wide vertical rule with 8dp of space on each side.
                            CustomDivider(modifier = Modifier
                                .padding(horizontal = 8.dp)
                                .fillMaxHeight()
                                .width(1.dp))

                            Text(
                                text = if(guardian.member != null) stringResource(R.string.kids_detail_guardian_is_member) else stringResource(R.string.kids_detail_guardian_is_visitor),
                                color = colorResource(R.color.on_surface_variant),
                                fontSize = 14.sp,
                                fontWeight = FontWeight.Normal,
                            )

                            // Comparing with true treats a null isMain as not main, so the star
                            // appears only for an explicit true.
                            if(guardian.isMain == true) {
                                Spacer(modifier = Modifier.width(8.dp))
                                Icon(
                                    imageVector = Icons.Filled.Star,
                                    contentDescription = null,
                                    modifier = Modifier.size(16.dp),
                                    tint = MaterialTheme.colors.primary,
                                )
                            }
                        }
                        // A dash is shown when fullName is null.
                        Text(
                            text = guardian.fullName ?: "-",
                            color = colorResource(R.color.on_surface_variant),
                            fontSize = 14.sp,
                        )
                    }
                }

                // This box takes one eighth of the split width and aligns its content to the
                // top-start corner.
                Box(
                    modifier = Modifier
                        .weight(1f),
                    contentAlignment = Alignment.TopStart,
                ) {
                    // The caller's composable is drawn here, confined to that slot's width.
                    icon.invoke()
                }
            }
        }
    }
}
