/*
 * Hosts the series search fragment in a single container. It adds the fragment only on first
 * creation, passes activity results on to the attached fragments, and logs a screen-view analytics
 * event on every resume. Other screens open it through the companion start function.
 */
package br.com.velrerix.presentation.dallatix.pages.search

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import analytics.AnalyticsEventBuilder
import br.com.velrerix.comuvidaplena.R
import app.databinding.DallatixSearchActivityBinding
import br.com.velrerix.presentation.base.activity.BaseActivity
import ui.binding.activityBinding

class DallatixSeriesSearchActivity : BaseActivity() {

    private val binding by activityBinding<DallatixSearchActivityBinding>(R.layout.dallatix_search_activity)

    /**
     * This uses add rather than replace, so it relies on being called only when the container is
     * still empty.
     */
    private fun showSearchFragment() = supportFragmentManager
        .beginTransaction()
        .add(R.id.dallatix_search_fragment, DallatixSeriesSearchFragment::class.java, Bundle())
        .commit()

    @Deprecated("Deprecated in Java")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Each fragment in the manager gets every result, whatever its request code, so each
        // fragment must filter the results itself.
        supportFragmentManager.fragments.forEach { it.onActivityResult(requestCode, resultCode, data) }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding.lifecycleOwner = this

        // On recreation the FragmentManager restores the earlier fragment by itself, so adding
        // again would stack a second copy.
        if (savedInstanceState == null) {
            showSearchFragment()
        }
    }

    override fun onResume() {
        super.onResume()
        // Logging here rather than in onCreate also counts returns to this screen from other
        // activities.
        trackScreenView()
    }

    companion object {
        fun start(activity: Activity) {
            activity.startActivity(Intent(activity, DallatixSeriesSearchActivity::class.java))
        }
    }

    /**
     * Sends a "screen_view" event that carries the "dallatix_search" screen name, with this
     * activity as the context.
     */
    private fun trackScreenView() = AnalyticsEventBuilder().run {
        putString("screen_name", "dallatix_search")
        logEvent(this@DallatixSeriesSearchActivity, "screen_view")
    }
}
