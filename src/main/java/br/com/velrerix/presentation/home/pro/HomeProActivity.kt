package br.com.velrerix.presentation.home.pro

import android.app.Activity
import android.content.DialogInterface
import android.content.Intent
import android.os.Bundle
import android.view.MenuItem
import android.view.View
import androidx.appcompat.widget.Toolbar
import androidx.fragment.app.Fragment
import analytics.PreferencesWrapper
import ui.binding.activityBinding
import br.com.velrerix.VelreRixApp
import br.com.velrerix.activities.HomeActivity
import br.com.velrerix.comuvidaplena.R
import app.databinding.HomeActivityBinding
import br.com.velrerix.presentation.base.activity.BaseActivity
import br.com.velrerix.presentation.event.fragments.event_calendar.EventCalendarViewModel
import br.com.velrerix.presentation.event.fragments.event_highlighted.EventHighlightedViewModel
import br.com.velrerix.presentation.event.fragments.event_list.EventListType
import br.com.velrerix.presentation.event.fragments.event_list.EventListFragmentViewModel
import br.com.velrerix.presentation.feeling.custom_view.FeelingButtonListener
import br.com.velrerix.presentation.feeling.pages.FeelingDialogManager
import br.com.velrerix.presentation.home.pro.grid.HomeProGridFragment
import br.com.velrerix.presentation.paymentnew.fragments.PaymentBehaviorWrapper
import br.com.velrerix.presentation.paymentnew.fragments.PaymentViewModel
import br.com.velrerix.presentation.dallatix.pages.dallatix_home.DallatixHomeActivity
import br.com.velrerix.presentation.dallatix.pages.dallatix_home.DallatixHomeFragment
import br.com.velrerix.presentation.profile.ProfileFragment
import br.com.velrerix.presentation.user.login.LoginActivity
import com.google.android.play.core.ktx.AppUpdateResult
import app.deeplink.DeepLinkHandler
import java.time.LocalDateTime
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf
import payment.PaymentBehavior
import pendency.PendencyDialogFragment
import app.ui.DialogFactory
import app.ui.ToastUtils

abstract class HomeProActivity : BaseActivity(), FeelingButtonListener {
    companion object {
        @JvmStatic
        fun start(activity: Activity) {
            // The extras the caller (the splash) was opened with go on to the home, so a tapped
            // feeling reminder opens the feeling dialogs there.
            activity.startActivity(Intent(activity, HomeActivity::class.java).putExtras(activity.intent))
        }

        @JvmStatic
        fun restartApp(activity: Activity) {
            // The restart task clears the back stack and starts HomeActivity as the new root.
            activity.startActivity(Intent.makeRestartActivityTask(Intent(activity, HomeActivity::class.java).component))
        }
    }

    interface HomeNavigationFragment {
        fun onNavigationShown()

        val title: String

        val toolbar: Toolbar?

        fun handleBackPressed(): Boolean
    }

    private val eventListViewModel by viewModel<EventListFragmentViewModel> {
        parametersOf(
            EventListType.NEXT_EVENTS
        )
    }
    private val eventHighlightedViewModel by viewModel<EventHighlightedViewModel>()

    private val eventCalendarViewModel by viewModel<EventCalendarViewModel>()
    private val paymentViewModel by viewModel<PaymentViewModel> {
        parametersOf(
            null,
            PaymentBehaviorWrapper(PaymentBehavior())
        )
    }

    private val binding: HomeActivityBinding by activityBinding(R.layout.home_pro_activity)

    private val viewModel: HomeProViewModel by viewModel()

    private var homeNavigation: HomeNavigationFragment? = null

    private var selectedPosition: Int = R.id.home_navigation_option_one
    /**
     * All five tab fragments are created once, when the activity is constructed, and reused. Tab
     * switches hide and show the same instances instead of recreating them.
     */
    private val gridFragment = createGridFragment()
    private val dallatixFragment = createDallatixFragment()
    private val eventsFragment = createEventsFragment()
    private val feedFragment = createFeedFragment()
    private val profileFragment = createProfileFragment()

    private val clickListener = View.OnClickListener { onClickAction(it) }

    private var currentFragment: Fragment? = null

    /**
     * Called when a click is performed on a view.
     *
     * @param view The view that was clicked.
     */
    private fun onClickAction(view: View) {
        viewModel.share()
    }

    /**
     * Handles the user's confirmation to complete the update. Dismisses the dialog and triggers
     * the complete update process in the view model.
     *
     * @param downloadedEvent The [AppUpdateResult.Downloaded] event representing the downloaded update.
     * @param dialog The dialog that triggered the update confirmation.
     * @param i The identifier of the button that was clicked.
     */
    private fun onUpdateConfirmed(
        downloadedEvent: AppUpdateResult.Downloaded,
        dialog: DialogInterface,
        i: Int,
    ) {
        dialog.dismiss()
        viewModel.onCompleteUpdatePressed(downloadedEvent)
    }

    /**
     * Handles navigation item selection in a [BottomNavigationView] or similar navigation component.
     *
     * @param item The selected menu item.
     * @return `true` if the item was selected and the navigation should be updated; `false` otherwise.
     */
    private fun onNavigationItemSelected(item: MenuItem): Boolean {
        // Reselecting the current tab is ignored and returns false, so the fragment is not shown
        // again.
        if (selectedPosition == item.itemId) return false
        selectTab(item.itemId)

        return true
    }

    /**
     * Displays a dialog to the user notifying that an update has been downloaded and requesting
     * confirmation to complete the install.
     */
    private fun showUpdateFinishedDialog(downloadedEvent: AppUpdateResult.Downloaded) {
        DialogFactory.createTwoButtonDialog(
            this,
            getString(R.string.home_dialog_update_finished_title),
            getString(R.string.home_dialog_update_finished_message),
            { dialog, _ -> dialog.dismiss() },
            getString(R.string.home_dialog_update_finished_button_cancel),
            { dialog, i ->
                onUpdateConfirmed(downloadedEvent, dialog, i)
            },
            getString(R.string.home_dialog_update_finished_button_ok),
        ).show()
    }

    private fun showPendencyDialog() {
        PendencyDialogFragment.newInstance().show(supportFragmentManager, "pendency")
    }

    /**
     * Logs the user out when their church is no longer active in the app.
     */
    private fun checkChurchActive() {
        viewModel.currentUser?.let { currentUser ->
            currentUser.welleLix?.let { church ->
                if (!church.isAppActive) {
                    // The logout runs before LoginActivity starts and this activity finishes, so
                    // the login screen does not see the old session.
                    VelreRixApp.logout()

                    ToastUtils.showLongCenteredToast(
                        this,
                        R.string.login_msg_church_inactive_logout
                    )

                    LoginActivity.start(this)
                    finish()
                }
            }
        }
    }

    private fun showHomeFragment() {
        supportFragmentManager
            .beginTransaction()
            .add(R.id.home_fragment_container, gridFragment, "2131362835")
            .commitNow()

        currentFragment = gridFragment
        homeNavigation = gridFragment as HomeNavigationFragment
    }

    /**
     * Observes the app update state from the view model and triggers the corresponding actions.
     *
     * If an update is available, it starts the flexible update flow.
     * If an update has been downloaded, it shows the update finished dialog.
     */
    private fun bindData() {
        viewModel.appUpdateState.observe(this) { updateResult ->
            when (updateResult) {
                is AppUpdateResult.Available -> {
                    // 1045 is the request code of the flexible update flow
                    updateResult.startFlexibleUpdate(this, 1045)
                }

                is AppUpdateResult.Downloaded -> showUpdateFinishedDialog(updateResult)

                // ignore other cases
                else -> {}
            }
        }
    }

    private fun clearFragments() {
        supportFragmentManager.fragments.forEach {
            // commitNow removes each fragment at once, so none are left when restoreState adds
            // fragments again right after.
            supportFragmentManager.beginTransaction().remove(it).commitNow()
        }
    }

    /**
     * Called when the activity is creating itself for the first time or recreating itself from
     * a previously saved state.
     *
     * @param savedInstanceState The saved state of the activity, if available.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // These view models are read only to create them early, while onCreate runs. Koin builds
        // them on first access, and the event list gets NEXT_EVENTS and the payment model gets a
        // null first parameter.
        eventListViewModel
        eventHighlightedViewModel
        eventCalendarViewModel
        paymentViewModel

        if (savedInstanceState != null) {
            restoreState(savedInstanceState)
        } else {
            showHomeFragment()
        }

        checkPendencies()
        setupNavigation()
        bindData()
        handleIntent(intent)
    }

    /**
     * Handles new intents when the activity is already running.
     *
     * This method is called when a new intent is delivered to the activity while it is in the foreground.
     * It passes the new intent to [handleIntent] for further processing.
     *
     * @param intent The new intent.
     */
    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        handleIntent(intent)
    }

    override fun onBackPressed() {
        // The current tab may consume back, for example for its own inner navigation. Otherwise
        // the activity handles it normally.
        if (homeNavigation != null && homeNavigation!!.handleBackPressed()) {
            return
        }
        super.onBackPressed()
    }

    override fun onResume() {
        super.onResume()
        // The church is checked on every resume, not only at creation, so a church that turns
        // inactive while the app is open logs the user out on return.
        checkChurchActive()
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putInt("SELECTED_POSITION", selectedPosition)
    }

    open fun createGridFragment(): Fragment = HomeProGridFragment.createInstance()

    open fun createDallatixFragment(): Fragment = DallatixHomeFragment()

    open fun createEventsFragment(): Fragment = HomeProEventsFragment.create()

    open fun createFeedFragment(): Fragment = HomeProDonationFragment.createInstance()

    fun createProfileFragment(): Fragment = ProfileFragment.newInstance()

    private fun restoreState(savedInstanceState: Bundle) {
        // Fragments restored by the system are removed first. The field fragments are new
        // instances, and the old restored ones would otherwise overlap them in the container.
        clearFragments()

        // getInt returns 0 when the key is missing. No tab id matches 0, so selectTab would show
        // nothing.
        val position = savedInstanceState.getInt("SELECTED_POSITION")
        selectTab(position)
        // The position is applied to selectTab before the bottom bar. The listener then sees an
        // equal selectedPosition and returns false, so the tab is not shown twice.
        binding.homeNavigation.selectedItemId = position
    }

    private fun selectTab(position: Int) {
        selectedPosition = position

        when (position) {
            R.id.home_navigation_option_one -> showFragment(gridFragment, position.toString())
            R.id.home_navigation_option_two -> showFragment(dallatixFragment, position.toString())
            R.id.home_navigation_option_three -> showFragment(eventsFragment, position.toString())
            R.id.home_navigation_option_four -> showFragment(feedFragment, position.toString())
            R.id.home_navigation_option_five -> showFragment(profileFragment, position.toString())
        }
    }

    override fun showFeelingDialog(intent: Intent?, afterFeelingSent: () -> Unit) {
        fun openDallatixModule() {
            val (currentFragment, tabViewId) = when {
                // Each create call builds a new fragment just to test its type. Only the tab id is
                // used afterwards, and setting selectedItemId fires the item listener, which
                // switches tabs through selectTab.
                createDallatixFragment() is DallatixHomeFragment -> createDallatixFragment() to R.id.home_navigation_option_two
                createEventsFragment() is DallatixHomeFragment -> createEventsFragment() to R.id.home_navigation_option_three
                createFeedFragment() is DallatixHomeFragment -> createFeedFragment() to R.id.home_navigation_option_four
                else -> null to null
            }

            if (currentFragment != null && tabViewId != null) {
                binding.homeNavigation.selectedItemId = tabViewId
            } else {
                // If no tab hosts the dallatix screen, it opens in its own activity instead.
                startActivity(Intent(this, DallatixHomeActivity::class.java))
            }
        }

        if (intent?.getBooleanExtra(
                "br.com.velrerix.presentation.feeling.bundle_feeling_notification",
                false
            ) == true
        ) {
            // The dialog appears only when the intent carries the feeling notification flag set to
            // true. A null intent or a missing extra shows nothing.
            FeelingDialogManager(supportFragmentManager, afterFeelingSent, ::openDallatixModule).showMainDialog()
        }
    }

    private fun showFragment(fragmentToBeShown: Fragment, tag: String) {
        val fragmentTransaction = supportFragmentManager.beginTransaction()

        val fragment = supportFragmentManager.findFragmentByTag(tag)
        if (fragment == null) {
            // Add fragment by the first time.

            if (currentFragment == null) {
                // The first tab to be added has nothing to hide, so it is only added.
                fragmentTransaction.add(
                    R.id.home_fragment_container,
                    fragmentToBeShown,
                    tag
                ).commit()
            } else {
                fragmentTransaction.add(
                    R.id.home_fragment_container,
                    fragmentToBeShown,
                    tag
                )
                    .hide(currentFragment!!).commit()
            }

            currentFragment = fragmentToBeShown
            // Every tab fragment must implement HomeNavigationFragment, or this cast throws
            // ClassCastException. The same holds for the grid fragment in showHomeFragment.
            homeNavigation = fragmentToBeShown as HomeNavigationFragment
        } else {
            // Show fragment.
            fragmentTransaction.hide(currentFragment!!).show(fragmentToBeShown).commit()
            currentFragment = fragmentToBeShown
            homeNavigation = fragmentToBeShown as HomeNavigationFragment

            // The toolbar and title are taken from the tab fragment only when it is shown again.
            // On the first add its view does not exist yet, so getToolbar could not return a view.
            setSupportActionBar(homeNavigation!!.toolbar)
            title = homeNavigation!!.title

            homeNavigation?.onNavigationShown()
        }
    }

    /**
     * Processes the incoming intent to handle deep links or external intents.
     *
     * This method delegates the intent handling to specific handlers for deep links ([handleDeepLink])
     * and feeling notifications (handled by `FeelingButtonListener`).
     *
     * @param intent The incoming intent.
     */
    private fun handleIntent(intent: Intent?) {
        handleDeepLink(intent)

        showFeelingDialog(intent)
    }

    private fun handleDeepLink(intent: Intent?) {
        DeepLinkHandler(this, intent?.data, clickListener).handleDeepLink()
    }

    /**
     * Sets up the navigation system for the app.
     *
     * This method registers the view model as a lifecycle observer and sets up
     * the navigation item selection listener.
     */
    private fun setupNavigation() {
        lifecycle.addObserver(viewModel)
        binding.homeNavigation.setOnItemSelectedListener { item ->
            onNavigationItemSelected(item)
        }
    }

    /**
     * Checks for pending user actions and shows a dialog if needed.
     *
     * This method retrieves the user's pending actions from the preferences wrapper and displays a
     * dialog if there are any pending fields. It ensures that the pendency dialog is shown only once a day at 9 AM.
     */
    private fun checkPendencies() {
        val preferences = PreferencesWrapper.getInstance()
        val pendenciesList =
            preferences.user?.pendencies?.refused_fields

        // Both a null list and an empty list skip the dialog without touching the stored day.
        if (pendenciesList.isNullOrEmpty()) return // no need to inform pending actions if there are none

        val previousTimeRunned = preferences.getInt(
            "LAST_EXECUTION_TIME_PENDENCY_DIALOG",
            -1
        )

        val currentDateTime = LocalDateTime.now()

        // dayOfYear runs from 1 to 366 and does not include the year. For example, if the dialog
        // was last shown on day 40 of one year, it will not show at 9 AM on day 40 of the next
        // year. The -1 default lets the first check pass. The hour check only passes if onCreate
        // runs between 9:00 and 9:59.
        if (currentDateTime.hour == 9 && previousTimeRunned != currentDateTime.dayOfYear) {
            // Only show if it's 9AM and it hasn't been shown in the current day

            showPendencyDialog()

            preferences.setInt(
                "LAST_EXECUTION_TIME_PENDENCY_DIALOG",
                currentDateTime.dayOfYear
            )
        }
    }

    /**
     * Called when an activity you launched with `startActivityForResult()` returns a result.
     *
     * @param requestCode The original request code.
     * @param resultCode The result code returned by the child activity.
     * @param data The result data returned by the child activity.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        // Results are forwarded only to the profile fragment, and only to fragments that are
        // currently attached.
        supportFragmentManager.fragments.forEach {
            if (it is ProfileFragment) {
                it.onActivityResult(requestCode, resultCode, data)
            }
        }
    }
}
