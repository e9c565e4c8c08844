/*
 * Shows the reading plan list inside the pro home navigation. It inflates a home-specific layout
 * through the parent's inflateLayout. Once the view exists, it installs its own toolbar as the
 * activity's action bar and sets the reading plan title.
 */
package br.com.velrerix.presentation.home.pro

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import br.com.velrerix.comuvidaplena.R
import presentation.readingplan.ReadingPlanListFragment

open class HomeProReadingPlanFragment :
    ReadingPlanListFragment(),
    HomeProActivity.HomeNavigationFragment {
    /**
     * Lazy and non-null asserted, so it may only be read after onCreateView has set rootView. The
     * first Toolbar found is kept for later reads.
     */
    override val toolbar: Toolbar by lazy { rootView!!.findViewById<Toolbar>(R.id.toolbar)!! }

    override val title: String
        get() = getString(R.string.option_reading_plan)

    override fun onNavigationShown() {
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        return super.inflateLayout(inflater, container, savedInstanceState, R.layout.home_pro_reading_plan_list_fragment)
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?,
    ) {
        super.onViewCreated(view, savedInstanceState)

        setupToolbar()
    }

    fun setupToolbar() {
        // Requires the host to be an AppCompatActivity; any other activity makes this cast throw.
        val activity = requireActivity() as AppCompatActivity
        activity.setSupportActionBar(toolbar)
        requireActivity().title = title
    }

    override fun handleBackPressed(): Boolean {
        return false
    }

    companion object
}
