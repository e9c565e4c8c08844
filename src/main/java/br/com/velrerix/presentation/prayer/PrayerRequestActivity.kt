/*
 * Hosts the prayer request form outside a live. It sets up the toolbar from the base layout and
 * places LiveDetailAskForPrayerFragment in the content container on first creation. It also acts
 * as the fragment's LiveDetailCallback, so the form's leave action closes the activity. A screen
 * view is logged on each resume.
 */
package br.com.velrerix.presentation.prayer

import android.os.Bundle
import analytics.AnalyticsEventBuilder
import br.com.velrerix.comuvidaplena.R
import app.databinding.BaseLayoutBinding
import br.com.velrerix.presentation.base.activity.BaseActivity
import br.com.velrerix.presentation.base.extensions.replaceFragment
import br.com.velrerix.presentation.live.detail.LiveDetailCallback
import br.com.velrerix.presentation.live.detail.askforprayer.LiveDetailAskForPrayerFragment
import ui.binding.activityBinding

class PrayerRequestActivity : BaseActivity(), LiveDetailCallback {

    val binding: BaseLayoutBinding by activityBinding(layoutId = R.layout.base_layout)

    private fun trackScreenView() {
        AnalyticsEventBuilder().apply {
            putString("screen_name", "prayer_request")
        }.logEvent(this, "screen_view")
    }

    private fun configureToolbar() {
        val toolbar = binding.baseLayoutToolbar.toolbar
        setupToolbar(toolbar)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        configureToolbar()

        // Only on first creation: after recreation the fragment manager restores the existing
        // fragment, and adding it again would stack a duplicate.
        if (savedInstanceState == null) {
            replaceFragment(
                    R.id.content_fragment,
                    LiveDetailAskForPrayerFragment.newInstance(),
                    LiveDetailAskForPrayerFragment.TAG
            )
        }
    }

    /** The form's leave action (its host in a live goes back to the live's home): outside a live it closes. */
    override fun onAction() = finish()

    override fun onResume() {
        super.onResume()

        trackScreenView()
    }
}
