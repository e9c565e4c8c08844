/*
 * Hosts NewsFragment inside the shared base layout, with up navigation and a news toolbar title.
 * onCreate adds the fragment only on a fresh start. Each onResume logs a screen_view event, so
 * every return to the screen counts as another view.
 */
package br.com.velrerix.presentation.news.list

import analytics.AnalyticsEventBuilder
import android.app.Activity
import android.content.Intent
import android.os.Bundle
import br.com.velrerix.comuvidaplena.R
import br.com.velrerix.presentation.base.activity.BaseOldActivity
import app.ui.FragmentTransactions

open class NewsListActivity : BaseOldActivity() {
    companion object {
        fun start(activity: Activity) {
            activity.startActivity(Intent(activity, NewsListActivity::class.java))
        }
    }

    override fun getLayoutResId() = R.layout.base_layout
    override fun getToolbarTitle() = getString(R.string.hint_news)
    fun trackScreenView() {
        AnalyticsEventBuilder().apply { putString("screen_name", "news_home") }.logEvent(this, "screen_view")
    }

    open fun setupFragment(savedInstanceState: Bundle?) {
        // After recreation the fragment manager restores the existing fragment, and replacing it
        // here would swap in a fresh one and lose its state.
        if (savedInstanceState == null) {
            FragmentTransactions.replaceContentFragment(supportFragmentManager, NewsFragment.newInstance(), "NewsFragment")
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        enableHomeUp()
        setupFragment(savedInstanceState)
    }

    override fun onResume() {
        super.onResume()
        trackScreenView()
    }
}
