/*
 * Hosts the download home screen, which serves either the download root or one folder depending on
 * the intent extras. onCreate reads the content id, folder path and folder name, then on first
 * creation adds a DownloadHomeFragment carrying the same values plus an up-navigation flag. Every
 * resume logs a screen_view event whose screen name depends on whether a content id was given.
 * Only successful activity results are passed on to the fragments.
 */
package br.com.velrerix.presentation.download.pages.home

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import androidx.databinding.DataBindingUtil
import analytics.AnalyticsEventBuilder
import br.com.velrerix.comuvidaplena.R
import app.databinding.BaseLayoutNoToolbarBinding
import br.com.velrerix.presentation.base.activity.BaseActivity
import br.com.velrerix.presentation.download.fragments.download_home.DownloadHomeFragment

class DownloadHomeActivity : BaseActivity() {
    private lateinit var binding: BaseLayoutNoToolbarBinding

    /**
     * Zero means no folder content id was passed; sendScreenView uses this to choose between the
     * folder and home screen names.
     */
    private var contentId: Int = 0
    private var folderPath: String = ""
    private var folderName: String = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        binding = DataBindingUtil.setContentView(this, R.layout.base_layout_no_toolbar)

        super.onCreate(savedInstanceState)

        intent.extras?.let {
            contentId = it.getInt("DOWNLOAD_FOLDER_CONTENT_ID", 0)
            folderPath = it.getString("DOWNLOAD_FOLDER_PATH", "")
            folderName = it.getString("DOWNLOAD_FOLDER_NAME", "")
        }

        if (savedInstanceState == null) {
            showDownloadHomeFragment()
        }
    }

    override fun onResume() {
        super.onResume()

        sendScreenView()
    }

    /**
     * A non-zero id such as 42 logs screen_name download_folder with content_id 42, while zero
     * logs download_home with no id. Because this runs from onResume, each return to the
     * foreground logs again.
     */
    private fun sendScreenView() {
        if (contentId != 0) {
            AnalyticsEventBuilder().apply {
                putString("screen_name", "download_folder")
                putInt("content_id", contentId)
            }.logEvent(this, "screen_view")
        } else {
            AnalyticsEventBuilder().apply {
                putString("screen_name", "download_home")
            }.logEvent(this, "screen_view")
        }
    }

    private fun showDownloadHomeFragment() {
        supportFragmentManager.beginTransaction()
            .add(
                R.id.base_layout_fragment,
                DownloadHomeFragment::class.java,
                Bundle().apply {
                    putInt("DOWNLOAD_FOLDER_CONTENT_ID", contentId)
                    putString("DOWNLOAD_FOLDER_PATH", folderPath)
                    putString("DOWNLOAD_FOLDER_NAME", folderName)
                    putBoolean("br.com.velrerix.home_up_enabled_bundle_arg", true)
                }
            )
            .commit()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        // Any non-OK result, including a cancel, stops here and is never forwarded to the
        // fragments.
        if (resultCode != Activity.RESULT_OK) {
            return
        }

        supportFragmentManager.fragments.forEach { fragment ->
            fragment.onActivityResult(requestCode, resultCode, data)
        }
    }

    companion object
}
