package imageloading

import com.bumptech.glide.request.RequestOptions

/**
 * The Glide options of the app's cover pictures: cropped to fill their view.
 */
object ImageLoadOptions {
    @JvmStatic
    fun standard(): RequestOptions = RequestOptions().centerCrop()
}
