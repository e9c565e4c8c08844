/*
 * Shows a user's avatar and name on the left of a padded row, with a caller-supplied composable at
 * the far right. The avatar is a placeholder icon when there is no photo, and otherwise an image
 * loaded asynchronously with Coil and cropped to a bordered circle. The caller's modifier styles
 * only the inner Box, so the leading spacer always stays outside it.
 */
package br.com.velrerix.presentation.kids.screens.new_.components

import androidx.compose.foundation.Image
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.Icon
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import coil.compose.rememberAsyncImagePainter
import br.com.velrerix.comuvidaplena.R

@Composable
fun UserField(
    modifier: Modifier,
    photo: String?,
    name: String?,
    icon: @Composable () -> Unit,
) {
    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // This gap sits above the Box, so no background or border passed in the modifier covers
        // it.
        Spacer(modifier = Modifier.height(8.dp))

        Box(
            modifier = modifier,
            contentAlignment = Alignment.TopStart,
        ) {
            Row(
                modifier = Modifier
                    .padding(16.dp)
                    .fillMaxWidth(),
                horizontalArrangement = Arrangement.SpaceBetween,
                verticalAlignment = Alignment.CenterVertically,
            ) {
                Row(
                    horizontalArrangement = Arrangement.Start,
                    verticalAlignment = Alignment.CenterVertically,
                ) {
                    // Both null and "" count as no photo, but a string of only spaces is not empty
                    // and goes to the image branch.
                    if (photo.isNullOrEmpty()) {
                        Icon(
                            modifier = Modifier.size(38.dp),
                            painter = painterResource(id = R.drawable.ic_img_placeholder_profile),
                            contentDescription = null,
                        )
                    } else {
                        // The painter is remembered across recompositions and keyed on the photo
                        // string, so the load is not repeated on each recomposition.
                        val painter = rememberAsyncImagePainter(model = photo)
                        // Clipping comes before the border, so the cropped image is cut to a
                        // circle and the 2 dp ring is drawn on top along the same edge. At 34 dp
                        // it is slightly smaller than the 38 dp placeholder.
                        Image(
                            painter = painter,
                            contentDescription = null,
                            modifier = Modifier
                                .size(34.dp)
                                .clip(CircleShape)
                                .border(
                                    width = 2.dp,
                                    color = MaterialTheme.colors.primary,
                                    shape = CircleShape,
                                ),
                            contentScale = ContentScale.Crop,
                        )
                    }

                    // A null name becomes empty text, so the 8 dp start padding is still applied
                    // after the avatar.
                    Text(
                        modifier = Modifier.padding(start = 8.dp),
                        text = name ?: "",
                        fontSize = 18.sp,
                        color = colorResource(R.color.on_surface_variant),
                        fontWeight = FontWeight.Normal,
                    )
                }

                // Because the outer row uses SpaceBetween, the icon is pushed to the far end
                // whatever the length of the name.
                icon()
            }
        }
    }
}
