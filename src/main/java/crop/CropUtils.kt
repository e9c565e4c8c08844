package crop

import android.app.Activity
import android.widget.Toast
import androidx.core.content.ContextCompat
import br.com.velrerix.comuvidaplena.R
import com.yalantis.ucrop.UCrop

/** The app's uCrop settings and its crop error message. */
object CropUtils {
    /** Tells the user that the image could not be cropped. */
    @JvmStatic
    fun showError(activity: Activity) {
        Toast.makeText(activity, R.string.crop_error, Toast.LENGTH_LONG).show()
    }

    /** The crop screen in the app's colours, with its title. */
    @JvmStatic
    fun options(activity: Activity): UCrop.Options = UCrop.Options().apply {
        setToolbarTitle(activity.getString(R.string.crop_title))
        setToolbarColor(ContextCompat.getColor(activity, R.color.primary))
        setStatusBarColor(ContextCompat.getColor(activity, R.color.primary_dark))
        setToolbarWidgetColor(ContextCompat.getColor(activity, R.color.on_primary))
        setActiveWidgetColor(ContextCompat.getColor(activity, R.color.secondary))
    }
}
