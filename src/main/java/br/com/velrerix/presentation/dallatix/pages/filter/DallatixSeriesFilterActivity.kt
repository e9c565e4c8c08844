/*
 * Hosts the series filter fragment. start launches it from any activity. onCreate adds the
 * fragment only on first creation, because after recreation the fragment manager restores the
 * existing one. Activity results are passed on to every fragment, and a screen-view event is
 * logged on each resume.
 */
package br.com.velrerix.presentation.dallatix.pages.filter

import analytics.AnalyticsEventBuilder
import android.app.Activity
import android.content.Intent
import android.os.Bundle
import androidx.fragment.app.commit
import br.com.velrerix.comuvidaplena.R
import br.com.velrerix.presentation.base.activity.BaseActivity
import app.databinding.DallatixFilterActivityBinding as PreachFilterActivityBinding
import ui.binding.activityBinding

class DallatixSeriesFilterActivity : BaseActivity() {
    companion object {
        fun start(activity: Activity) {
            activity.startActivity(Intent(activity, DallatixSeriesFilterActivity::class.java))
        }
    }

    val binding by activityBinding<PreachFilterActivityBinding>(R.layout.dallatix_filter_activity)

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Each attached fragment receives every result, whatever the request code, and each
        // fragment must ignore the codes that are not its own.
        supportFragmentManager.fragments.forEach { fragment -> fragment.onActivityResult(requestCode, resultCode, data) }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding.lifecycleOwner = this

        if (savedInstanceState == null) addFilterFragment()
    }

    override fun onResume() {
        super.onResume()
        // Logging runs on every resume, so returning from another screen counts as a new view.
        trackScreenView()
    }

    fun trackScreenView() {
        AnalyticsEventBuilder().apply {
            putString("screen_name", "dallatix_search_filter")
        }.logEvent(this, "screen_view")
    }

    fun addFilterFragment() {
        supportFragmentManager.commit {
            add(R.id.dallatix_filter_fragment, DallatixSeriesFilterFragment::class.java, Bundle())
        }
    }
}
