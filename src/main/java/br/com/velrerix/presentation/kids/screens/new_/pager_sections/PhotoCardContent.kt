/*
 * Renders the photo section of the kid form through an image picker. The picker uses a bottom
 * sheet state and a coroutine scope that the caller supplies. The current image comes from the
 * form state's imageUri string. The error flag is queried from the view model on each
 * recomposition, not read from the form state.
 */
package br.com.velrerix.presentation.kids.screens.new_.pager_sections

import android.net.Uri
import androidx.compose.material.ModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import br.com.velrerix.comuvidaplena.R
import br.com.velrerix.presentation.base.compose.widgets.custom_image_picker.ImagePicker
import br.com.velrerix.presentation.kids.screens.new_.KidsNewViewModel
import ixdanix.RegistrationFormKidState
import kotlinx.coroutines.CoroutineScope

internal class PhotoCardContent(
    private val modalBottomSheetState: ModalBottomSheetState,
    private val coroutineScope: CoroutineScope,
    private val formState: RegistrationFormKidState,
    private val viewModel: KidsNewViewModel,
    private val dirty: Int
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        // The title is resolved from resources when this composes. No selection callback is passed
        // to the picker from here.
        ImagePicker(
            title = stringResource(id = R.string.kid_section_photo_label_title),
            modalBottomSheetState = modalBottomSheetState,
            coroutineScope = coroutineScope,
            imageUri = Uri.parse(formState.imageUri),
            isError = viewModel.hasPhotoError()
        )
    }
}
