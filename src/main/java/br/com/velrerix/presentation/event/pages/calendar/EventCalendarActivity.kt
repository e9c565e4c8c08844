package br.com.velrerix.presentation.event.pages.calendar

import analytics.AnalyticsEventBuilder
import android.app.Activity
import android.content.Intent
import android.os.Bundle
import app.databinding.EventCalendarActivityBinding
import br.com.velrerix.comuvidaplena.R
import br.com.velrerix.presentation.base.activity.BaseColoredStatusBarActivity
import br.com.velrerix.presentation.event.fragments.event_calendar.EventCalendarFragment
import br.com.velrerix.presentation.event.fragments.event_calendar.EventCalendarViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel
import ui.binding.ViewBindings

class EventCalendarActivity : BaseColoredStatusBarActivity() {

    private val binding by ViewBindings.activityBinding<EventCalendarActivityBinding>(R.layout.event_calendar_activity)

    private val viewModel by viewModel<EventCalendarViewModel>()

    companion object {
        fun start(activity: Activity) {
            activity.startActivity(Intent(activity, EventCalendarActivity::class.java))
        }
    }

    private fun trackScreen() {
        // Logs a screen_view event with screen name "event_calendar".
        AnalyticsEventBuilder()
            .apply { putString("screen_name", "event_calendar") }
            .logEvent(this, "screen_view")
    }

    private fun showCalendarFragment() {
        // The fragment is added only on the first onCreate; after recreation from a configuration
        // change the restored fragment is kept.
        supportFragmentManager.beginTransaction().add(
            R.id.event_calendar_fragment,
            EventCalendarFragment.newInstance(true)
        ).commit()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The first read of the binding sets the layout as content view; the layout binds no data.
        binding.lifecycleOwner = this
        if (savedInstanceState == null) showCalendarFragment()
    }

    override fun onResume() {
        super.onResume()
        // Tracking runs in onResume, so a screen view is logged each time the screen returns to
        // the foreground, not only once.
        trackScreen()
    }
}
