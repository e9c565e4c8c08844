/*
 * Opens the reading plan list as a screen of its own, with a toolbar and title, and hosts
 * ReadingPlanListFragment in its container.
 */
package br.com.velrerix.presentation.reading

import android.os.Bundle
import androidx.core.app.ActivityCompat
import br.com.velrerix.comuvidaplena.R
import br.com.velrerix.presentation.base.activity.BaseActivity
import presentation.readingplan.ReadingPlanListFragment

/**
 * The reading plans on their own screen (from the menu), hosting ReadingPlanListFragment.
 */
class ReadingPlanListActivity : BaseActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_reading_plan_list)
        setupToolbar(ActivityCompat.requireViewById(this, R.id.toolbar))
        title = getString(R.string.reading_plan_title)
        // On recreation the fragment manager restores the fragment itself, so adding it again
        // would stack a second copy.
        if (savedInstanceState == null) {
            supportFragmentManager.beginTransaction()
                .add(R.id.reading_plan_list_container, ReadingPlanListFragment.newInstance())
                .commit()
        }
    }
}
