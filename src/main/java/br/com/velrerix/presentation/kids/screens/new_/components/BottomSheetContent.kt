/*
 * Shows a bottom sheet for a kid's photo that offers taking a picture, picking one from the
 * gallery, or removing the current image. Both the camera and the gallery paths end in one crop
 * launcher, which cuts the image to a square and sends its Uri to the view model as an
 * ImageChanged event, then validates the photo field. The camera path asks for permission first
 * when it is missing, and the isCameraSelected flag tells the permission callback which launcher
 * to start. Each action hides the sheet through the given coroutine scope.
 */
package br.com.velrerix.presentation.kids.screens.new_.components

import android.Manifest
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.net.Uri
import android.provider.MediaStore
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.contract.ActivityResultContract
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material.Divider
import androidx.compose.material.Icon
import androidx.compose.material.MaterialTheme
import androidx.compose.material.ModalBottomSheetState
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.core.content.ContextCompat
import analytics.findActivity
import app.extensions.isValidUri
import app.ui.ToastUtils
import br.com.velrerix.comuvidaplena.R
import br.com.velrerix.presentation.kids.screens.new_.KidsNewViewModel
import crop.CropHelper
import ixdanix.IxdaNix
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import java.io.ByteArrayOutputStream
import java.io.File
import com.yalantis.ucrop.UCrop

@Composable
fun BottomSheetContent(
    viewModel: KidsNewViewModel,
    state: ModalBottomSheetState,
    scope: CoroutineScope,
) {
    val context = LocalContext.current
    // This value is read during composition, and the remove item and the gallery item's bottom
    // padding both depend on whether its imageUri parses to a valid Uri.
    val kidForm = viewModel.kidForm.value

    // Remembers which action asked for the permission, so the right launcher runs once it is granted
    val isCameraSelected = remember { mutableStateOf(false) }

    // Takes the source image Uri and returns the Uri of the cropped copy, or Uri.EMPTY when there
    // is no usable result.
    val cropLauncher = rememberLauncherForActivityResult(contract = object :
        ActivityResultContract<Uri, Uri>() {
        override fun createIntent(context: Context, input: Uri): Intent {
            // The millisecond timestamp gives each crop its own cache file, for example
            // "sampleapp-image123.jpg" at time 123, so a new crop does not land on an earlier
            // path.
            val destinationFileName = "sampleapp-image" + System.currentTimeMillis() + ".jpg"
            val options = CropHelper.options(context)
            // Fixing the aspect ratio at 1:1 forces a square crop, and the remaining settings come
            // from CropHelper.options.
            return UCrop.of(input, Uri.fromFile(File(context.cacheDir, destinationFileName)))
                .withAspectRatio(1f, 1f)
                .withOptions(options)
                .getIntent(context)
        }

        override fun parseResult(resultCode: Int, intent: Intent?): Uri {
            return if (intent != null) {
                // getOutput returns null when the crop produced no output; that case is reported
                // as a crop error and Uri.EMPTY is returned.
                return UCrop.getOutput(intent) ?: Uri.EMPTY.also { CropHelper.sendError(context) }
            } else {
                // When there is no intent, a plain cancel stays silent and any other result code
                // is reported as a crop error.
                if (resultCode != Activity.RESULT_CANCELED) CropHelper.sendError(context)
                // Uri.EMPTY still reaches the result callback, which ignores it and keeps the
                // form's current image.
                Uri.EMPTY
            }
        }
    }) {
        // Runs for every crop result; Uri.EMPTY after a failure or cancel leaves the image as is.
        if (it == Uri.EMPTY) return@rememberLauncherForActivityResult
        // The cropped file's Uri is stored as a string, and validatePhotoField runs only after the
        // new image is set.
        viewModel.onEvent(IxdaNix.ImageChanged(it.toString()))
        viewModel.validatePhotoField()
    }

    // GetContent gives null when the user backs out of the picker, and then no crop is started.
    val pickFromGalleryLauncher = rememberLauncherForActivityResult(contract = ActivityResultContracts.GetContent()) {
        it?.let { uri ->
            cropLauncher.launch(uri)
        }
    }

    // TakePicturePreview returns a Bitmap, or null if the capture is cancelled, in which case
    // nothing happens.
    val takePictureLauncher = rememberLauncherForActivityResult(contract = ActivityResultContracts.TakePicturePreview()) {
        it?.let { bitmap ->
            val bytes = ByteArrayOutputStream()
            bitmap.compress(Bitmap.CompressFormat.JPEG, 100, bytes)
            // The bitmap is inserted into MediaStore so the crop intent gets a Uri it can read,
            // and insertImage returns that Uri as a string.
            val path = MediaStore.Images.Media.insertImage(context.contentResolver, bitmap, "Image", null)
            cropLauncher.launch(Uri.parse(path))
        }
    }

    // This runs only from the camera item when the permission was not already granted.
    val requestPermissionLauncher = rememberLauncherForActivityResult(ActivityResultContracts.RequestPermission()) { isGranted ->
        if (isGranted) {
            if (isCameraSelected.value)
                takePictureLauncher.launch(null)
            else
                pickFromGalleryLauncher.launch("image/*")
            // The sheet is hidden only when permission is granted, while a denial leaves it open
            // and shows a toast.
            scope.launch {
                state.hide()
            }
        } else {
            ToastUtils.showShortCenteredToast(
                context.findActivity(),
                context.getString(R.string.kid_section_photo_permission_denied)
            )
        }
    }


    // The sheet lays out, from top to bottom, a handle row, the camera item, the gallery item and
    // an optional remove item.
    Column(
        modifier = Modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .height(28.dp),
            horizontalArrangement = Arrangement.Center,
            verticalAlignment = Alignment.CenterVertically
        ) {
            // A short rounded Divider, 42 by 4 dp, serves as the visual drag handle centred in a
            // 28 dp row.
            Divider(
                modifier = Modifier
                    .width(42.dp)
                    .height(4.dp)
                    .background(MaterialTheme.colors.surface, MaterialTheme.shapes.small)
            )
        }

        BottomSheetListItem(
            icon = R.drawable.ic_camera,
            title = stringResource(id = R.string.kid_section_take_photo)
        ) {
            // The permission is checked on every tap, so once it has been granted the camera opens
            // directly without asking again.
            if (ContextCompat.checkSelfPermission(context, Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED) {
                takePictureLauncher.launch(null)
                scope.launch {
                    state.hide()
                }
            } else {
                // The flag is set before the request so the result callback opens the camera and
                // not the gallery.
                isCameraSelected.value = true
                requestPermissionLauncher.launch(Manifest.permission.CAMERA)
            }
        }

        BottomSheetListItem(
            modifier = Modifier.padding(bottom = if (isValidUri(Uri.parse(kidForm.imageUri))) 0.dp else 8.dp),
            icon = R.drawable.ic_gallery,
            title = stringResource(id = R.string.kid_section_select_photo)
        ) {
            // The picker needs no storage permission (the app does not declare it), on any version.
            pickFromGalleryLauncher.launch("image/*")
            scope.launch {
                state.hide()
            }
        }

        // The remove item is shown only when the current imageUri parses to a valid Uri.
        if (isValidUri(Uri.parse(kidForm.imageUri))) {
            BottomSheetListItem(
                modifier = Modifier.padding(bottom = 8.dp),
                icon = R.drawable.ic_close_svg,
                title = stringResource(id = R.string.kid_section_remove_photo)
            ) {
                // An empty string clears the stored image, which also hides this remove item on
                // the next composition.
                viewModel.onEvent(IxdaNix.ImageChanged(""))
                scope.launch {
                    state.hide()
                }
            }
        }
    }
}

/**
 * Builds one full-width 55 dp row with an icon and a title, and a tap anywhere in it calls
 * onItemClick with the title.
 */
@Composable
fun BottomSheetListItem(
    modifier: Modifier = Modifier,
    icon: Int,
    title: String,
    onItemClick: (String) -> Unit
) {
    // clickable comes before padding, so the tap area and the background cover the whole row,
    // including the 15 dp start inset.
    Row(
        modifier = modifier
            .fillMaxWidth()
            .clickable { onItemClick(title) }
            .height(55.dp)
            .background(MaterialTheme.colors.surface)
            .padding(start = 15.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // contentDescription is null because the title text next to the icon already describes the
        // action.
        Icon(
            painter = painterResource(id = icon),
            contentDescription = null,
            tint = MaterialTheme.colors.onSurface
        )
        Spacer(modifier = Modifier.width(20.dp))
        Text(
            text = title,
            color = MaterialTheme.colors.onSurface
        )
    }
}
