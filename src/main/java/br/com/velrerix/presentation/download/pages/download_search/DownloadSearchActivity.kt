/*
 * Hosts the download search screen: onCreate reads the folder path from the launching intent and,
 * on first creation only, adds a DownloadSearchFragment to the base layout container with that
 * path in its arguments. Activity results are passed on to every attached fragment.
 */
package br.com.velrerix.presentation.download.pages.download_search

import android.content.Intent
import android.os.Bundle
import androidx.core.os.bundleOf
import ui.binding.activityBinding
import br.com.velrerix.comuvidaplena.R
import app.databinding.BaseLayoutNoToolbarBinding
import br.com.velrerix.presentation.base.activity.BaseActivity
import downloadsearch.DownloadSearchFragment

class DownloadSearchActivity : BaseActivity() {
    private val binding: BaseLayoutNoToolbarBinding by activityBinding(R.layout.base_layout_no_toolbar)

    /**
     * Stays null when the intent has no extras, and becomes an empty string when extras exist
     * without the path key.
     */
    private var folderPath: String? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding.lifecycleOwner = this

        intent.extras?.let {
            folderPath = it.getString("DOWNLOAD_FOLDER_PATH", "")
        }

        // On recreation the fragment manager restores the fragment itself, so adding it only when
        // there is no saved state avoids a second copy.
        if (savedInstanceState == null) {
            showDownloadFolderFragment()
        }
    }

    private fun showDownloadFolderFragment() {
        supportFragmentManager.beginTransaction()
            .add(
                R.id.base_layout_fragment,
                DownloadSearchFragment::class.java,
                bundleOf("DOWNLOAD_FOLDER_PATH" to folderPath)
            )
            .commit()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        supportFragmentManager.fragments.forEach { fragment ->
            fragment.onActivityResult(requestCode, resultCode, data)
        }
    }

    companion object
}
