package crop

import android.content.Context
import android.widget.Toast
import br.com.velrerix.comuvidaplena.R
import com.yalantis.ucrop.UCrop

/**
 * The kids photo crop's settings and its failure message.
 */
object CropHelper {
    /** JPEG output, circle guide over a square crop, in the app's primary colour. */
    fun options(context: Context): UCrop.Options = UCrop.Options().apply {
        setCompressionFormat(android.graphics.Bitmap.CompressFormat.JPEG)
        setCircleDimmedLayer(true)
        setHideBottomControls(true)
        setToolbarTitle(context.getString(R.string.kid_section_photo_label_title))
    }

    fun sendError(context: Context) {
        Toast.makeText(context, R.string.kid_section_photo_crop_error, Toast.LENGTH_SHORT).show()
    }
}
