/*
 * Shows one photo, given as a URL string in the launching Intent, under a toolbar with a blank
 * title. start puts the URL into an extra, the lazy photo property reads it back with the same
 * key, and onCreate sets up the toolbar before Glide loads the image into the binding's ImageView.
 */
package br.com.velrerix.presentation.base.activity

import android.app.Activity
import android.content.Intent
import android.graphics.drawable.Drawable
import android.os.Bundle
import ui.binding.activityBinding
import br.com.velrerix.comuvidaplena.R
import app.databinding.PhotoDetailActivityBinding
import com.bumptech.glide.Glide
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target

class PhotoDetailActivity : BaseActivity() {
    private val binding by activityBinding<PhotoDetailActivityBinding>(R.layout.photo_detail_activity)

    companion object {
        fun start(
            activity: Activity,
            photo: String
        ) {
            val intent = Intent(activity, PhotoDetailActivity::class.java)
            intent.putExtra("br.com.velrerix.presentation.base.activity.photo_url", photo)
            activity.startActivity(intent)
        }
    }

    private val photo: String by lazy {
        // A missing extra yields an empty string, which is still handed to Glide.
        intent.getStringExtra("br.com.velrerix.presentation.base.activity.photo_url") ?: ""
    }

    private fun setupToolbar() {
        setupToolbar(binding.toolbar)
        title = ""
    }

    private fun loadPhoto() {
        // Using the application context means the request is not tied to this activity's
        // lifecycle.
        Glide.with(applicationContext)
            .load(photo)
            .listener(object : RequestListener<Drawable> {
                override fun onLoadFailed(
                    e: GlideException?,
                    model: Any?,
                    target: Target<Drawable>,
                    isFirstResource: Boolean
                ): Boolean {
                    // Returning true marks the failure as handled, so Glide does not pass it on to
                    // the target.
                    return true
                }

                override fun onResourceReady(
                    resource: Drawable,
                    model: Any,
                    target: Target<Drawable>?,
                    dataSource: DataSource,
                    isFirstResource: Boolean
                ): Boolean {
                    // Returning true below stops Glide from setting the resource on the target, so
                    // the drawable is set here by hand.
                    binding.imageView.setImageDrawable(resource)
                    return true
                }
            })
            .into(binding.imageView)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setupToolbar()
        loadPhoto()
    }
}
