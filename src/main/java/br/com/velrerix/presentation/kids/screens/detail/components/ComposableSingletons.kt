/*
 * Holds composable lambdas as values on nested objects, so each card reuses the same lambda
 * instance on every recomposition. The nested objects are grouped by the card that uses them.
 */
package br.com.velrerix.presentation.kids.screens.detail.components

import androidx.compose.material.icons.filled.Edit
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.Icon
import androidx.compose.material.icons.Icons
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import br.com.velrerix.comuvidaplena.R

@Suppress("ktlint:standard:annotation", "ktlint:standard:function-naming")
internal object ComposableSingletonsDetailComponents {
    internal object KidsGuardiansCardKt {
        /**
         * This 32dp image is cropped to a circle and has no content description, so accessibility
         * services skip it.
         */
        val shareWhatsappLambda: @Composable () -> Unit = {
            Image(
                painter = painterResource(R.drawable.ic_share_whatsapp),
                contentDescription = null,
                modifier =
                    Modifier
                        .size(32.dp)
                        .clip(CircleShape),
                contentScale = ContentScale.Fit,
            )
        }

        /**
         * Shows the default Edit icon with no content description.
         */
        val iconLambda: @Composable () -> Unit = {
            Icon(
                imageVector = Icons.Default.Edit,
                contentDescription = null,
            )
        }
    }

    /**
     * Provides a lambda that draws nothing, for a slot that must take content.
     */
    internal object KidsWithSameGuardianCardKt {
        // Empty composable content
        val lambda1: @Composable () -> Unit = {}
    }
}
