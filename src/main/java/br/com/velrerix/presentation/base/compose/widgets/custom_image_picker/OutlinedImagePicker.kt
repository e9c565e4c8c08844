/*
 * Renders a titled image-picker field: a bordered 64dp box that opens a modal bottom sheet when
 * tapped, with a thumbnail beside it once an image is set. The caller owns all the state. It
 * passes in the current Uri, the error flag and the sheet state. Tapping only asks the sheet to
 * show and never reads a result, so a picked image reaches this widget only when the caller
 * recomposes it with a new Uri.
 */
package br.com.velrerix.presentation.base.compose.widgets.custom_image_picker

import android.net.Uri
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.Icon
import androidx.compose.material.MaterialTheme
import androidx.compose.material.ModalBottomSheetState
import androidx.compose.material.Surface
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import br.com.velrerix.comuvidaplena.R
import br.com.velrerix.presentation.base.compose.widgets.custom_image_view.CustomProfileImageView
import app.extensions.isValidUri
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * The opt-in is needed because ModalBottomSheetState is an experimental Material API.
 */
@OptIn(ExperimentalMaterialApi::class)
@Composable
fun ImagePicker(
    modifier: Modifier = Modifier,
    title: String,
    fontSize: TextUnit = 16.sp,
    modalBottomSheetState: ModalBottomSheetState,
    coroutineScope: CoroutineScope,
    imageUri: Uri?,
    isError: Boolean
) {
    Column(modifier = modifier) {
        Text(
            text = title,
            color = MaterialTheme.colors.onBackground,
            fontSize = fontSize,
            fontWeight = FontWeight.Bold,
        )
        Row(modifier = Modifier.padding(top = 8.dp).fillMaxWidth()) {
            // This is evaluated once per composition and drives both the thumbnail and the label,
            // so the two cannot disagree.
            val hasImage = isValidUri(imageUri)
            if (hasImage) {
                Row {
                    // The thumbnail takes the Uri as a string and uses the same 8dp corners and
                    // 64dp height as the box, so both line up in the row.
                    CustomProfileImageView(
                        image = imageUri.toString(),
                        shape = RoundedCornerShape(8.dp),
                        size = 64.dp,
                        borderWidth = 1.dp,
                        borderColor = MaterialTheme.colors.onSurface,
                    )
                    // The spacer sits inside the conditional Row, so the 8dp gap exists only when
                    // a thumbnail is shown.
                    Spacer(modifier = Modifier.width(8.dp))
                }
            }
            // With weight(1f) the box fills the space left in the row: the full width without an
            // image, or the width minus 72dp (64dp thumbnail plus 8dp gap) with one.
            Surface(
                modifier = Modifier
                    .weight(1f)
                    .height(64.dp)
                    .border(
                        width = 1.dp,
                        color = if (isError) {
                            MaterialTheme.colors.error
                        } else {
                            // When not in error, the border is primary at 40% alpha.
                            MaterialTheme.colors.primary.copy(alpha = 0.4f)
                        },
                        shape = RoundedCornerShape(8.dp)
                    )
                    .clickable {
                        // Here show() suspends and the click lambda is not a coroutine, so it is
                        // launched in the caller's scope; each tap starts a new launch.
                        coroutineScope.launch { modalBottomSheetState.show() }
                    },
                shape = RoundedCornerShape(8.dp),
                elevation = 0.dp,
            ) {
                // The Column fills the box and centres the icon-and-label row both ways.
                Column(
                    modifier = Modifier.fillMaxSize(),
                    verticalArrangement = Arrangement.Center,
                    horizontalAlignment = Alignment.CenterHorizontally,
                ) {
                    Row(
                        verticalAlignment = Alignment.CenterVertically,
                    ) {
                        // The icon takes the error colour together with the border, while the
                        // label text stays onSurface in both states.
                        Icon(
                            painter = painterResource(id = R.drawable.ic_kids_download),
                            tint = if (isError) {
                                MaterialTheme.colors.error
                            } else {
                                MaterialTheme.colors.onSurface
                            },
                            contentDescription = null,
                        )
                        // The label switches to the update text once a valid image exists and
                        // shows the send text otherwise.
                        Text(
                            modifier = Modifier.padding(start = 8.dp),
                            text = stringResource(
                                id = if (hasImage) {
                                    R.string.kid_section_photo_label_update
                                } else {
                                    R.string.kid_section_photo_label_send
                                }
                            ),
                            color = MaterialTheme.colors.onSurface,
                            fontSize = 16.sp,
                            fontWeight = FontWeight.Bold,
                        )
                    }
                }
            }
        }
    }
}
