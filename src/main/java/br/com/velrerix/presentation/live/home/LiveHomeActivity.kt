/*
 * Hosts the live home screen: it inflates the shared base layout, sets up its toolbar, takes the
 * title from the launching intent and places a LiveHomeFragment in the content container.
 */
package br.com.velrerix.presentation.live.home

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import br.com.velrerix.comuvidaplena.R
import app.databinding.BaseLayoutBinding
import br.com.velrerix.presentation.base.activity.BaseActivity
import br.com.velrerix.presentation.base.extensions.replaceFragment
import ui.binding.activityBinding

class LiveHomeActivity : BaseActivity() {

    private val binding: BaseLayoutBinding by activityBinding(R.layout.base_layout)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val toolbar = binding.baseLayoutToolbar.toolbar
        setupToolbar(toolbar)
        // If the extra is missing or null, the title falls back to the live_home_title string.
        // This matters because start passes a nullable title straight through.
        setTitle(intent?.getStringExtra(EXTRA_TITLE) ?: getString(R.string.live_home_title))
        // The fragment is added only on first creation. After recreation the fragment manager
        // restores the earlier fragment itself, so adding another would stack a second copy.
        if (savedInstanceState == null) {
            replaceFragment(
                R.id.content_fragment,
                LiveHomeFragment.newInstance(),
                "LiveHomeFragment"
            )
        }
    }

    companion object {
        private const val EXTRA_TITLE = "EXTRA_TITLE"

        fun start(activity: Activity, title: String?) {
            activity.startActivity(Intent(activity, LiveHomeActivity::class.java).apply {
                putExtra(EXTRA_TITLE, title)
            })
        }
    }
}
