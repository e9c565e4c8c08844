/*
 * Shows a fixed-size profile picture, loading the image with Coil when a non-empty URL is given
 * and using a local placeholder painter otherwise. The chosen painter is drawn with the caller's
 * modifier, first sized, then clipped to the shape, then given an optional border in that same
 * shape.
 */
package br.com.velrerix.presentation.base.compose.widgets.custom_image_view

import androidx.compose.foundation.Image
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

import br.com.velrerix.comuvidaplena.R

import coil.compose.rememberAsyncImagePainter

@Composable
fun CustomProfileImageView(
    modifier: Modifier = Modifier,
    image: String? = null,
    contentScale: ContentScale = ContentScale.Crop,
    shape: Shape = CircleShape,
    size: Dp = 42.dp,
    placeholder: Painter = painterResource(R.drawable.img_placeholder_profile),
    borderWidth: Dp = 2.dp,
    borderColor: Color = MaterialTheme.colors.primary,
    hasBorder: Boolean = true,
) {
    // Without an image URL the placeholder is shown instead of loading remotely
    val painter = if (image.isNullOrEmpty()) {
        placeholder
    } else {
        // Coil's remembered painter loads the URL asynchronously and keeps its state across
        // recompositions while the URL stays the same.
        rememberAsyncImagePainter(image)
    }
    // Sizing comes before clip and border, so both use the final bounds, and the border reuses the
    // clip shape so its outline follows the circle by default.
    val imageModifier = modifier
        .size(size)
        .clip(shape)
        .then(if (hasBorder) Modifier.border(borderWidth, borderColor, shape) else Modifier)
    Image(
        painter = painter,
        contentDescription = null,
        modifier = imageModifier,
        contentScale = contentScale
    )
}
