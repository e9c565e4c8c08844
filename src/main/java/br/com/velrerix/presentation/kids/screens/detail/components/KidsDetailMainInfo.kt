/*
 * Shows a kid's main details in a card, or shows nothing when the kid is null. An optional header
 * row holds the nickname and the registration text, with a divider under it. The header and
 * divider appear only when at least one of those two values is present. Below that, the photo sits
 * beside the bold full name, followed by the welleLix name in a muted colour. A missing full name
 * or welleLix name is shown as "-".
 */
package br.com.velrerix.presentation.kids.screens.detail.components

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.Card
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Surface
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import br.com.velrerix.comuvidaplena.R
import br.com.velrerix.domain.model.kids.Kid
import br.com.velrerix.presentation.base.compose.widgets.custom_divider.CustomDivider
import br.com.velrerix.presentation.base.compose.widgets.custom_image_view.CustomProfileImageView

/**
 * The caller's modifier is applied only to the outer Card; every inner layout starts from a fresh
 * Modifier, so caller padding or size never reaches the content.
 */
@Composable
fun KidsDetailMainInfo(
    modifier: Modifier = Modifier,
    kid: Kid?,
) {
    // A null kid emits no UI at all, not even an empty card.
    kid?.let {
        Card(
            modifier =
                modifier
                    .fillMaxWidth(),
            shape = MaterialTheme.shapes.medium,
        ) {
            Surface {
                Column(modifier = Modifier.padding(16.dp)) {
                    // Nickname is checked with isNullOrBlank, so a nickname of "  " is hidden.
                    val nicknameIsNullOrBlank = kid.nickname.isNullOrBlank()
                    // Membership id is checked only with isNullOrEmpty, so an id of " " still
                    // counts as present and its registration text is shown.
                    val membershipIdIsNullOrEmpty = kid.membershipId.isNullOrEmpty()
                    val idAndNicknameAreNullOrEmpty = nicknameIsNullOrBlank && membershipIdIsNullOrEmpty

                    // The header is skipped only when both values are missing. For example, a null
                    // nickname with membershipId "123" still draws the row, holding just the
                    // registration text, and the divider.
                    if (!idAndNicknameAreNullOrEmpty) {
                        // SpaceBetween keeps the nickname at the start and the registration text
                        // at the end when both are present. A lone child sits at the start.
                        Row(
                            modifier = Modifier.fillMaxWidth(),
                            horizontalArrangement = Arrangement.SpaceBetween,
                            verticalAlignment = Alignment.CenterVertically,
                        ) {
                            if (!nicknameIsNullOrBlank) {
                                Row(
                                    verticalAlignment = Alignment.CenterVertically,
                                ) {
                                    // Small colored dot shown before the nickname
                                    Box(
                                        modifier =
                                            Modifier
                                                .size(8.dp)
                                                .clip(CircleShape)
                                                .background(MaterialTheme.colors.primary),
                                    )
                                    Text(
                                        text = kid.nickname ?: "-",
                                        modifier =
                                            Modifier
                                                .padding(start = 6.dp),
                                    )
                                }
                            }

                            if (!membershipIdIsNullOrEmpty) {
                                // The membership id fills the format argument of the
                                // kids_detail_registration string.
                                Text(
                                    text = stringResource(R.string.kids_detail_registration, kid.membershipId.orEmpty()),
                                )
                            }
                        }

                        // The 12dp vertical padding spaces the divider evenly between the header
                        // and the name row.
                        CustomDivider(
                            modifier =
                                Modifier
                                    .padding(vertical = 12.dp),
                        )
                    }

                    Row(
                        verticalAlignment = Alignment.CenterVertically,
                    ) {
                        // The photo is a 42dp circle with a 2dp border in the primary colour, the
                        // same colour as the nickname dot.
                        CustomProfileImageView(
                            image = kid.photo,
                            shape = CircleShape,
                            size = 42.dp,
                            borderWidth = 2.dp,
                            borderColor = MaterialTheme.colors.primary,
                        )
                        // Only a null full name falls back to "-". A blank name is shown as it is.
                        Text(
                            text = kid.fullName ?: "-",
                            modifier =
                                Modifier
                                    .padding(start = 8.dp),
                            fontSize = 20.sp,
                            fontWeight = FontWeight.Bold,
                        )
                    }

                    // The "-" fallback covers both a null welleLix and a null name on it.
                    Text(
                        text = kid.welleLix?.name ?: "-",
                        modifier =
                            Modifier
                                .padding(top = 8.dp),
                        color = colorResource(R.color.on_surface_variant),
                        fontSize = 14.sp,
                        fontWeight = FontWeight.Medium,
                    )
                }
            }
        }
    }
}
