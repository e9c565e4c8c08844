/*
 * Hosts one DallatixSeriesDetailFragment, created from the series id carried in the launching
 * intent, and returns a percent value to the caller when the user goes back. On recreation it
 * looks up the restored fragment instead of adding a new one. Results of activities started from
 * here are passed on to every attached fragment.
 */
package br.com.velrerix.presentation.dallatix.pages.dallatix_series_detail

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import ui.binding.activityBinding
import br.com.velrerix.comuvidaplena.R
import app.databinding.DallatixSeriesDetailActivityBinding
import br.com.velrerix.presentation.base.activity.BaseActivity

class DallatixSeriesDetailActivity : BaseActivity() {
    val binding: DallatixSeriesDetailActivityBinding by activityBinding(R.layout.dallatix_series_detail_activity)

    /**
     * Kept so onBackPressed can read the fragment's percent; it stays null if the lookup after
     * recreation finds no fragment of this type.
     */
    private var fragment: DallatixSeriesDetailFragment? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding.lifecycleOwner = this

        // Only a fresh start adds the fragment, because after recreation the fragment manager has
        // already restored it and adding again would stack a second copy.
        if (savedInstanceState == null) addFragment()
        else fragment = supportFragmentManager.findFragmentById(R.id.dallatix_series_detail_fragment) as? DallatixSeriesDetailFragment
    }

    private fun addFragment() {
        // Falls back to 0 when the launching intent lacks this extra.
        val dallatixSeriesId =
            intent.getIntExtra("br.com.velrerix.presentation.dallatix.pages.dallatix_series_detail.dallatix_series_id", 0)

        fragment = DallatixSeriesDetailFragment.newInstance(dallatixSeriesId)

        fragment?.let {
            supportFragmentManager
                .beginTransaction()
                .add(R.id.dallatix_series_detail_fragment, it)
                .commit()
        }
    }
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        // Provide data returned from activity to its fragments
        supportFragmentManager.fragments.forEach { it.onActivityResult(requestCode, resultCode, data) }
    }

    override fun onBackPressed() {
        val intent = Intent()

        // The extra holds the percent read before loadPercent runs, and it is null when no
        // fragment is held.
        intent.putExtra("br.com.velrerix.presentation.dallatix.pages.dallatix_series_detail.dallatix_series_percent", fragment?.percent)
        fragment?.loadPercent()

        // RESULT_OK is set on every back press before super finishes the activity, so the caller
        // receives the percent under the requestCode given to start.
        setResult(Activity.RESULT_OK, intent)

        super.onBackPressed()
    }

    companion object {
        /**
         * Starts the activity for a result so the percent sent back on back press reaches the
         * caller's onActivityResult.
         */
        fun start(activity: Activity, dallatixSeriesId: Int, requestCode: Int) {
            val intent = Intent(activity, DallatixSeriesDetailActivity::class.java).apply {
                putExtra("br.com.velrerix.presentation.dallatix.pages.dallatix_series_detail.dallatix_series_id", dallatixSeriesId)
            }

            activity.startActivityForResult(intent, requestCode)
        }
    }
}
