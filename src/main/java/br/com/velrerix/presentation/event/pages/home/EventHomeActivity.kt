/*
 * Hosts the event home screen. It binds its layout to an EventHomeViewModel and creates the event
 * list and highlighted view models in the activity's scope. On first creation it adds a
 * HomeProEventsFragment to the container. Activity results are passed on to every attached
 * fragment.
 */
package br.com.velrerix.presentation.event.pages.home

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import androidx.core.os.bundleOf
import androidx.fragment.app.commit
import ui.binding.ViewBindings
import br.com.velrerix.comuvidaplena.R
import app.databinding.EventHomeActivityBinding
import br.com.velrerix.presentation.base.activity.BaseColoredStatusBarActivity
import br.com.velrerix.presentation.event.fragments.event_highlighted.EventHighlightedViewModel
import br.com.velrerix.presentation.event.fragments.event_list.EventListLifecycleCallbacks
import br.com.velrerix.presentation.event.fragments.event_list.EventListType
import br.com.velrerix.presentation.event.fragments.event_list.EventListFragmentViewModel
import br.com.velrerix.presentation.home.pro.HomeProEventsFragment
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf

open class EventHomeActivity : BaseColoredStatusBarActivity() {
    companion object {
        fun start(activity: Activity) {
            activity.startActivity(Intent(activity, EventHomeActivity::class.java))
        }
    }

    private val binding: EventHomeActivityBinding by ViewBindings.activityBinding(R.layout.event_home_activity)
    private val homeViewModel: EventHomeViewModel by viewModel()
    /**
     * Koin passes NEXT_EVENTS as the parameter when it builds this view model, selecting which
     * event list it serves.
     */
    private val eventListViewModel: EventListFragmentViewModel by viewModel { parametersOf(EventListType.NEXT_EVENTS) }
    private val eventHighlightedViewModel: EventHighlightedViewModel by viewModel()

    private fun addHomeFragment() =
        supportFragmentManager.commit {
            add(
                R.id.event_home_fragment,
                HomeProEventsFragment::class.java,
                bundleOf()
            )
        }

    @Suppress("DEPRECATION")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Forwards the result to each fragment held directly by this manager, so the fragments
        // receive results for requests made through the activity.
        supportFragmentManager.fragments.forEach {
            @Suppress("DEPRECATION")
            it.onActivityResult(requestCode, resultCode, data)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Touch the lazy view models so they are created here
        eventListViewModel
        eventHighlightedViewModel

        // must be set before super.onCreate()
        supportFragmentManager.fragmentFactory = EventListLifecycleCallbacks()

        super.onCreate(savedInstanceState)

        binding.setViewModel(homeViewModel)
        // Without a lifecycle owner, LiveData-backed expressions in the layout would not update.
        binding.lifecycleOwner = this

        // After recreation the manager restores the existing fragment itself, and adding it again
        // would stack a second copy.
        if (savedInstanceState == null) {
            addHomeFragment()
        }

    }
}
