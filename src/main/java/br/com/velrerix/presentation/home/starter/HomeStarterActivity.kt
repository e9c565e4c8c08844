/*
 * Hosts the home screen, which has a navigation drawer, a header ViewPager of tabs and a user
 * header inside the drawer, and leaves some hooks open for subclasses. onCreate sets up the
 * toolbar, click listeners, pager, drawer and logo in that order, registers Crashlytics, starts
 * observing the view models, and only then handles the launch intent (deep link and feeling
 * dialog). The drawer menu is rebuilt from the drawerMenu ProcessState: a placeholder row while it
 * loads or fails, and one row per menu item once processed. Each item's id is its index in
 * Menu.items, and selection uses that index to look the item up again. Most handlers read
 * homeViewModel.currentUser, so the header, profile and credit-card routing follow whatever user
 * it holds when they run.
 */
package br.com.velrerix.presentation.home.starter

import android.content.DialogInterface
import android.content.Intent
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.MenuItem
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.app.ActionBarDrawerToggle
import br.com.velrerix.VelreRixApp
import br.com.velrerix.comuvidaplena.R
import br.com.velrerix.data.network.model.institutionalpage.InstitutionalPageGroupMenu
import app.databinding.MainDrawerBinding
import br.com.velrerix.domain.model.home.menu.Menu
import br.com.velrerix.domain.model.home.menu.MenuActionType
import app.share2.ShareContent
import br.com.velrerix.domain.model.share.ShareSection
import br.com.velrerix.presentation.base.activity.BaseActivity
import br.com.velrerix.presentation.base.extensions.show
import br.com.velrerix.presentation.creditcard.AddCreditCardActivity
import br.com.velrerix.presentation.creditcard.ListCreditCardActivity
import br.com.velrerix.presentation.feeling.custom_view.FeelingButtonListener
import br.com.velrerix.presentation.feeling.pages.FeelingDialogManager
import br.com.velrerix.presentation.institutionalpage.InstitutionalPageGroupFragment
import br.com.velrerix.presentation.institutionalpage.InstitutionalPageFragment
import br.com.velrerix.presentation.institutionalpage.InstitutionalPageViewModel
import br.com.velrerix.presentation.institutionalpage.InstitutionalPagerAdapter
import br.com.velrerix.presentation.membershipcard.MembershipCardListActivity
import br.com.velrerix.presentation.model.Status
import br.com.velrerix.presentation.notification.NotificationListActivity
import br.com.velrerix.presentation.dallatix.pages.dallatix_home.DallatixHomeActivity
import br.com.velrerix.presentation.profile.home.page.ProfileHomeActivity
import br.com.velrerix.presentation.smallgroup.SmallGroupsActivity
import br.com.velrerix.presentation.user.login.LoginActivity
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.request.RequestOptions
import com.google.android.material.navigation.NavigationView
import com.google.android.play.core.ktx.AppUpdateResult
import com.google.firebase.crashlytics.FirebaseCrashlytics
import app.deeplink.DeepLinkHandler
import ui.binding.ViewBindings
import app.menu.MenuActionDispatcher
import org.koin.androidx.viewmodel.ext.android.viewModel
import app.share2.ShareHelper
import app.resources.ProcessState
import app.resources.Response2
import androidx.appcompat.content.res.AppCompatResources
import app.storage.CreditCardStore
import app.ui.DialogFactory
import app.ui.DrawableUtils
import app.ui.SnackbarUtils
import app.ui.ToastUtils

abstract class HomeStarterActivity : BaseActivity(),
    NavigationView.OnNavigationItemSelectedListener, FeelingButtonListener {

    companion object

    /**
     * Root binding for R.layout.home_activity; headerBinding holds the toolbar, pager, tabs, title
     * text and background image used throughout.
     */
    val binding: MainDrawerBinding by ViewBindings.activityBinding(R.layout.home_activity)

    /**
     * Open so subclasses can supply their own dispatcher for drawer menu actions.
     */
    internal open val menuActionHandler = MenuActionDispatcher()

    open val homeViewModel: HomeStarterViewModel by viewModel<HomeStarterViewModel>()

    private val institutionalPageViewModel: InstitutionalPageViewModel by viewModel<InstitutionalPageViewModel>()

    /**
     * Lazy, so it is only built on first use in setupPager, after the activity has its fragment
     * manager.
     */
    private val pagerAdapter by lazy { InstitutionalPagerAdapter(supportFragmentManager) }

    // region User

    private var userName: TextView? = null

    /**
     * Header views are cached on the first bindHeaderViews call; while userName or userPhoto is
     * non-null they are not looked up again.
     */
    private var userPhoto: ImageView? = null

    private var userEmail: TextView? = null

    private var userChurch: TextView? = null

    //endregion

    // region Listeners

    private val errorClickListener = View.OnClickListener {
        // Used as the deep-link handler's error click action; tapping it asks the view model for
        // the donation share, whose result arrives through observeShareResponses.
        this@HomeStarterActivity.homeViewModel.shareDonation()
    }

    // endregion

    // region overridden methods

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // setupToolbar must run before setupDrawer, because the drawer toggle attaches to the same
        // toolbar.
        setupToolbar()

        setupClickListeners()

        setupPager()

        setupDrawer()

        loadWelleLixLogo()

        setCrashlyticsUser()

        // Observers are registered after the UI is built, so LiveData values delivered immediately
        // find the menu and pager ready.
        bindViewModels()

        observeShareResponses()

        // Handled last so a deep link or feeling dialog can open over a fully initialized screen.
        handleIntent(intent)
    }

    public override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        // Results other than RESULT_OK are ignored, so a cancelled flow leaves the screen as it
        // was.
        if (resultCode == RESULT_OK) {
            when (requestCode) {
                // Relaunches the current intent and finishes this instance, with transitions set
                // to 0, so the restart shows no animation.
                10000 -> {
                    startActivity(intent)
                    finish()
                    overridePendingTransition(0, 0)
                }

                // 10004 is the request code the login prompt in openProfileOrLogin uses, so a
                // successful login reruns that routing.
                10004 -> openProfileOrLogin()

                10005 -> openCreditCard()

                10006 -> SmallGroupsActivity.start(this)

                10007 -> MembershipCardListActivity.start(this)
            }
        }
    }

    override fun onBackPressed() {
        // Back first closes an open drawer, then returns the pager to the first tab, and only on
        // the first tab with the drawer closed leaves the screen.
        when {
            binding.drawerLayout.isDrawerOpen(Gravity.START) -> binding.drawerLayout.closeDrawer(Gravity.START)

            binding.headerBinding.pager.currentItem > 0 -> binding.headerBinding.pager.currentItem = 0

            else -> super.onBackPressed()
        }
    }

    override fun onNavigationItemSelected(item: MenuItem): Boolean {

        // -2 is the id of the error row added by showErrorMenu, so tapping it retries loading the
        // menu rather than dispatching an action.
        if (item.itemId == -2) {
            homeViewModel.refreshDrawerMenu() // Error clicked
            return true
        }

        when (item.itemId) {
            // Close the drawer and dispatch the action of the selected option
            else -> {
                binding.drawerLayout.closeDrawer(Gravity.START)
                // Item ids are indices into Menu.items (see populateNavigationMenu); if the menu
                // is not in the Processed state, the drawer still closes but nothing is
                // dispatched.
                val menuData = homeViewModel.drawerMenu.value
                if (menuData is ProcessState.Processed) {
                    val menuOption = (menuData.data as Menu).items[item.itemId] as app.menu.MenuItem
                    menuActionHandler.dispatch(menuOption, this)
                }
            }
        }

        return true
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        // Runs the same deep-link and feeling-dialog handling for intents delivered to an existing
        // instance.
        handleIntent(intent)
    }

    override fun onResume() {
        super.onResume()

        refreshUserHeader()
        // Runs on every resume, so a church whose app is disabled while the app sits in the
        // background forces a logout on return.
        checkChurchActive()
    }

    // endregion

    // region intent

    private fun handleIntent(intent: Intent?) {
        handleDeepLink(intent)
        showFeelingDialog(intent)
    }

    private fun handleDeepLink(intent: Intent?) {
        DeepLinkHandler(this, intent?.data, errorClickListener).handleDeepLink()
    }

    override fun showFeelingDialog(intent: Intent?, afterFeelingSent: () -> Unit) {
        fun openDallatixModule() {
            Intent(this, DallatixHomeActivity::class.java).also {
                startActivity(it)
            }
        }

        // Shows the feeling dialog only when the intent has this boolean extra set to true; a
        // missing extra or a null intent does nothing.
        if (intent?.getBooleanExtra("br.com.velrerix.presentation.feeling.bundle_feeling_notification", false) == true) {
            FeelingDialogManager(supportFragmentManager, afterFeelingSent, ::openDallatixModule).showMainDialog()
        }
    }

    // endregion

    // region bind

    private fun bindViewModels() {
        // Adds the view model as a lifecycle observer so it can react to this activity's lifecycle
        // events.
        lifecycle.addObserver(homeViewModel)

        with(homeViewModel) {
            drawerMenu.observe(
                this@HomeStarterActivity
            ) { processState ->
                when (processState) {
                    is ProcessState.Processing -> showLoadingMenu()

                    is ProcessState.Processed -> populateNavigationMenu(processState.data as Menu)

                    is ProcessState.Idle -> Unit

                    is ProcessState.Error -> showErrorMenu()
                }
            }

            // The title text shows the raw unread count, for example "3", and the badge hook gets
            // true for any count above 0.
            unreadCount.observe(this@HomeStarterActivity) { totalUnread ->
                binding.headerBinding.titleText.text = totalUnread.toString()
                setUnreadBadgeVisible(totalUnread > 0)
            }

            // The institutional pages are reloaded whenever the login state reports Processing.
            userHasLogin().observe(
                this@HomeStarterActivity
            ) {
                if (it is ProcessState.Processing) {
                    institutionalPageViewModel.refresh()
                }
            }
        }

        with(institutionalPageViewModel) {
            pages.observe(
                this@HomeStarterActivity
            ) {
                // Only Processed results add pages; loading and error states leave the pager
                // unchanged.
                when (it) {
                    is ProcessState.Processed -> populateInstitutionalPages(it.data as List<InstitutionalPageGroupMenu>)
                    else -> Unit
                }
            }
        }

        with(homeViewModel) {
            // An available update starts the flexible update flow with request code 1045; once
            // downloaded, a dialog asks whether to complete it.
            appUpdateState.observe(this@HomeStarterActivity) { updateResult ->
                when (updateResult) {
                    is AppUpdateResult.Available -> updateResult.startFlexibleUpdate(this@HomeStarterActivity, 1045)
                    is AppUpdateResult.Downloaded -> showUpdateFinishedDialog(updateResult)
                    else -> Unit
                }
            }
        }
    }

    // endregion

    // region user

    private fun setCrashlyticsUser() {
        val person = homeViewModel.currentUser
        // Skips registration when there is no user or no account, so Crashlytics gets an id only
        // when an email exists.
        if (person == null || person.user == null) return

        FirebaseCrashlytics.getInstance().run {
            person.user?.email?.let(::setUserId)
        }
    }

    private fun updateUserHeader() {
        // Header views must be bound before they are filled; binding does nothing if the header is
        // absent or already bound.
        bindHeaderViews()

        val person = homeViewModel.currentUser

        if (person != null) {
            userName?.text = person.fullName
            userEmail?.text = person.user?.email
            userChurch?.text = person.welleLix?.name

            // Loads the profile photo as a circle, with a tinted placeholder while it loads or if
            // there is no photo.
            Glide.with(this)
                .load(person.photo)
                .placeholder(
                    DrawableUtils.getTintedDrawable(
                        applicationContext,
                        R.drawable.img_placeholder_profile,
                        R.color.on_primary_variant
                    )
                )
                .apply(RequestOptions.circleCropTransform())
                .diskCacheStrategy(DiskCacheStrategy.RESOURCE)
                .into(userPhoto!!)
        } else {
            // With no current user every header field is cleared and the untinted placeholder is
            // shown, so a previous user's data does not remain.
            userName?.text = null
            userEmail?.text = null
            userChurch?.text = null
            userPhoto?.setImageDrawable(AppCompatResources.getDrawable(this, R.drawable.img_placeholder_profile))
        }
    }

    // endregion

    // region views

    private fun bindHeaderViews() {

        val header = binding.navigationView.getHeaderView(0)

        // The drawer may have no header yet; the fields stay null and the next updateUserHeader
        // call tries again.
        if (header == null) return

        if (userName != null || userPhoto != null) return

        userName = header.findViewById(R.id.user_name)
        userPhoto = header.findViewById(R.id.user_photo)
        userEmail = header.findViewById(R.id.user_email)
        userChurch = header.findViewById(R.id.user_church)

        // Every header field opens the profile (or the login prompt) after closing the drawer.
        val profileClick = View.OnClickListener {
            binding.drawerLayout.closeDrawers()
            openProfileOrLogin()
        }

        userPhoto?.setOnClickListener(profileClick)
        userName?.setOnClickListener(profileClick)
        userEmail?.setOnClickListener(profileClick)
        userChurch?.setOnClickListener(profileClick)
    }

    private fun setupPager() {
        val headerBinding = binding.headerBinding
        with(headerBinding) {
            // The home tab is added first, so pager index 0 is always home and institutional pages
            // come after it.
            pagerAdapter.addPage(createHomeTab())
            pager.adapter = pagerAdapter
            // Keeps up to two pages on each side of the current one alive when the user swipes.
            pager.offscreenPageLimit = 2
            tabs.setupWithViewPager(pager)

        }
    }

    /**
     * No-op hook; subclasses that show an unread badge override it.
     */
    open fun setUnreadBadgeVisible(visible: Boolean) {}

    open fun loadWelleLixLogo() {
        val person = homeViewModel.currentUser
        // A null or blank logo URL leaves the header background unchanged.
        person?.welleLix?.logo?.let { url ->
            if (url.isNotBlank()) {
                Glide.with(this)
                    .load(person!!.welleLix!!.logo)
                    .diskCacheStrategy(DiskCacheStrategy.AUTOMATIC)
                    .into(binding.headerBinding.backgroundImage)
            }
        }
    }

    private fun setupDrawer() {
        with(binding) {
            val drawerToggle = ActionBarDrawerToggle(
                this@HomeStarterActivity,
                drawerLayout,
                headerBinding.toolbar,
                R.string.navigation_drawer_open,
                R.string.navigation_drawer_close
            )
            drawerLayout.addDrawerListener(drawerToggle)
            // Syncs the toolbar icon with the drawer's current open or closed state.
            drawerToggle.syncState()
            navigationView.setNavigationItemSelectedListener(this@HomeStarterActivity)
        }

        // Fills the user header once at setup; onResume refreshes it again on every return.
        updateUserHeader()
    }

    private fun setupToolbar() {
        setSupportActionBar(binding.headerBinding.toolbar)
        title = null
    }

    // endregion

    // region navigation

    private fun populateNavigationMenu(menu: Menu) {

        val actionMenu = binding.navigationView.menu
        // Removing group 0 clears the loading or error placeholder and any earlier regular entries
        // before the rebuild.
        actionMenu.removeGroup(0)

        // Privacy policy, delete account and logout go into group 1 and get no icon; all other
        // actions go into group 0 with their image.
        val actions = arrayListOf(
            MenuActionType.PRIVACY_POLICY,
            MenuActionType.DELETE_ACCOUNT,
            MenuActionType.LOGOUT
        )

        (menu.items as List<app.menu.MenuItem>).forEachIndexed { index, actionItem ->
            val groupId = if (actions.contains(actionItem.action)) 1 else 0

            // Id and order both equal the index, for example the third item gets id 2, which
            // onNavigationItemSelected uses to find Menu.items[2].
            actionMenu.add(groupId, index, index, actionItem.title)

            if (groupId == 0)
                actionMenu.getItem(index).setIcon(actionItem.image)
        }
    }

    private fun populateInstitutionalPages(list: List<InstitutionalPageGroupMenu>) {
        // A group with a submenu becomes a group fragment and any other becomes a single-page
        // fragment; each is appended after the existing tabs.
        list.forEach {
            if (it.hasSubMenu()) {
                pagerAdapter.addPage(InstitutionalPagerAdapter.PageEntry(it.title, InstitutionalPageGroupFragment.newInstance(it)))
            } else {
                pagerAdapter.addPage(InstitutionalPagerAdapter.PageEntry(it.title, InstitutionalPageFragment.newInstance(it)))
            }
        }
        // Tells the pager that pages were appended so its tabs and page count update.
        pagerAdapter.notifyDataSetChanged()
    }

    private fun showErrorMenu() {
        val menu = binding.navigationView.menu
        menu.removeGroup(0)
        // Id -2 marks the error row; onNavigationItemSelected turns a tap on it into a menu
        // refresh.
        menu.add(0, -2, 0, null)
        val errorMenuItem = menu.getItem(0)
        val errorView = LayoutInflater.from(this).inflate(R.layout.view_error, null, false)
        errorView.findViewById<View>(R.id.view_container_error)!!.show()
        val textError = errorView.findViewById<TextView>(R.id.txt_error)
        with(textError!!) {
            setText(R.string.navigation_drawer_error)
        }
        errorMenuItem.setShowAsAction(MenuItem.SHOW_AS_ACTION_ALWAYS)
        errorMenuItem.expandActionView()
        // The inflated error layout replaces the row's normal title display as its action view.
        errorMenuItem.actionView = errorView
    }

    private fun showLoadingMenu() {
        val menu = binding.navigationView.menu
        menu.removeGroup(0)
        // Id -1 marks the loading row; it is disabled below so it cannot be selected.
        menu.add(0, -1, 0, null)
        val loadingMenuItem = menu.getItem(0)
        val loadingView = LayoutInflater.from(this).inflate(R.layout.view_load, null, false)
        loadingView.findViewById<View>(R.id.view_container_load)!!.show()
        val textLoading = loadingView.findViewById<TextView>(R.id.txt_load)
        with(textLoading!!) {
            setText(R.string.navigation_drawer_loading)
        }
        loadingMenuItem.setShowAsAction(MenuItem.SHOW_AS_ACTION_ALWAYS)
        loadingMenuItem.expandActionView()
        loadingMenuItem.isEnabled = false
        loadingMenuItem.actionView = loadingView
    }

    private fun showVersionDialogAction(): Boolean {

        // Shows the version name and code as fixed text in a single-button dialog.
        DialogFactory.createTitleMessageDialog(
            this@HomeStarterActivity,
            "Vers\u00e3o App",
            "Nome: 29.33.0\n\nC\u00f3digo: 12933000",
            DialogInterface.OnClickListener { dialogInterface, _ -> dialogInterface.dismiss() },
            getString(R.string.ok)
        ).show()

        // Returning false leaves the long click unconsumed.
        return false
    }

    /**
     * Open so subclasses can add their own refresh while keeping the base header update.
     */
    open fun refreshUserHeader() {
        updateUserHeader()
    }

    private fun checkChurchActive() {
        homeViewModel.currentUser?.welleLix?.let {
            // An inactive church logs the user out, shows a toast, opens login and finishes this
            // screen.
            if (!it.isAppActive) {
                VelreRixApp.logout()
                ToastUtils.showLongCenteredToast(this, R.string.login_msg_church_inactive_logout)
                LoginActivity.start(this)
                finish()
            }
        }
    }

    private fun showUpdateFinishedDialog(updateResult: AppUpdateResult.Downloaded) {
        DialogFactory.createTwoButtonDialog(
            this,
            getString(R.string.home_dialog_update_finished_title),
            getString(R.string.home_dialog_update_finished_message),
            DialogInterface.OnClickListener { dialogInterface, _ -> dialogInterface.dismiss() },
            getString(R.string.home_dialog_update_finished_button_cancel),
            DialogInterface.OnClickListener { dialogInterface, _ ->
                dialogInterface.dismiss()
                // The update is completed only after the user confirms; cancelling just dismisses
                // the dialog.
                homeViewModel.onCompleteUpdatePressed(updateResult)
            },
            getString(R.string.home_dialog_update_finished_button_ok)
        ).show()
    }

    // endregion

    // region shares

    fun observeShareResponses() {
        homeViewModel.shareResult.observe(
            this@HomeStarterActivity
        ) { response ->
            if ((response as Response2<*>).status == Status.SUCCESS) {
                val shareContent = response.data as ShareContent
                val helper = ShareHelper(this@HomeStarterActivity, shareContent)

                // A donation section is shared as a completed donation; any other section shares
                // the app.
                if (shareContent.section == ShareSection.DONATION.value)
                    helper.shareDonationDone()
                else
                    helper.shareApp()
            } else if (response.status == Status.ERROR)
                // The error snackbar is indefinite, so it stays until dismissed or replaced.
                SnackbarUtils.showIndefiniteMessage(this@HomeStarterActivity, binding.root, R.string.share_error)
        }
    }

    // endregion

    // region actions

    open fun openProfileOrLogin() {
        // With no user, the login prompt starts with request code 10004, and onActivityResult
        // resumes this routing after a successful login.
        if (homeViewModel.currentUser == null) DialogFactory.createLoginPromptDialog(this, 10004).show()
        else startActivity(Intent(this, ProfileHomeActivity::class.java))
    }

    open fun openCreditCard() {
        // Routes to the card list when cards are stored for the current user id, otherwise
        // straight to adding a card.
        if (CreditCardStore.hasCards(homeViewModel.currentUser?.id)) {
            ListCreditCardActivity.start(this)
        } else {
            AddCreditCardActivity.startWithCardList(this)
        }
    }

    // endregion

    // region listeners

    private fun setupClickListeners() {
        binding.headerBinding.backgroundImage.setOnClickListener {
            // Tapping the header background jumps back to the home tab.
            binding.headerBinding.pager.currentItem = 0
        }

        binding.headerBinding.titleText.setOnClickListener {
            NotificationListActivity.start(this)
        }

        // A long press on the background shows the version dialog.
        binding.headerBinding.backgroundImage.setOnLongClickListener { showVersionDialogAction() }
    }

    // endregion

    // region factories

    open fun createHomeTab() = InstitutionalPagerAdapter.PageEntry("Principal", HomeMainFragment.newInstance())

    // endregion
}
