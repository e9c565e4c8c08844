/*
 * Crops an image to a square with uCrop and reports the result. startCrop writes the crop to a new
 * file in the cache directory and starts the uCrop activity. The activity's result must then be
 * passed to onActivityResult, which hands the output URI to the callback or shows an error.
 */
package br.com.velrerix.presentation.utils.management.image_picker

import android.app.Activity
import android.content.Intent
import android.net.Uri
import com.yalantis.ucrop.UCrop
import crop.CropUtils
import java.io.File

internal class CropManagement(
    private val activity: Activity,
    private val callback: CropManagementCallback
) {
    fun onActivityResult(resultCode: Int, data: Intent?) {
        if (resultCode == Activity.RESULT_OK) {
            handleCropResult(data)
        } else {
            // Any result other than OK, including a user cancel, comes here.
            handleCropError(data)
        }
    }

    private fun handleCropError(intent: Intent?) {
        // An error is shown only when result data is present, so a cancel with no data stays
        // silent.
        if (intent != null) {
            CropUtils.showError(activity)
        }
    }

    private fun handleCropResult(data: Intent?) {
        data?.let { dataIntent ->
            UCrop.getOutput(dataIntent)?.let { uri ->
                callback.onImageCropped(uri)
            } ?: run {
                // The result was OK but uCrop gave no output URI.
                CropUtils.showError(activity)
            }
        }
    }

    fun startCrop(uri: Uri?) {
        // The timestamp gives each crop its own file, for example app-image<millis>.jpg, so
        // earlier crops are not overwritten.
        val destinationFileName = "app-image" + System.currentTimeMillis() + ".jpg"

        // A null uri throws here. The 1:1 ratio forces a square crop.
        UCrop.of(uri!!, Uri.fromFile(File(activity.applicationContext.cacheDir, destinationFileName)))
            .withAspectRatio(1f, 1f)
            .withOptions(CropUtils.options(activity))
            .start(activity)
    }
}
