/*
 * Builds the main screen as an abstract base whose subclasses supply the news adapter, the data
 * loading and the pro section toggle. onViewCreated sets up the toolbar, starts loading, checks
 * the stored user, wires clicks and then observes the shared view model. Its LiveData streams fill
 * separate parts of the layout, and messageState switches the screen between loading, content,
 * empty and error views. Child lists such as the preaches and radio shows are placed as fragments
 * in the activity's manager, while the profile confirm dialog uses the child manager.
 */
package br.com.velrerix.presentation.home.pro

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import app.databinding.HomeProFragmentBinding
import app.paging.PagedList
import app.paging.Meta
import app.resources.ProcessState
import app.ui.DialogFactory
import app.ui.DrawableUtils
import analytics.PreferencesWrapper
import br.com.velrerix.comuvidaplena.R
import br.com.velrerix.domain.model.dallatix.Dallatix
import br.com.velrerix.presentation.base.extensions.hide
import br.com.velrerix.presentation.base.extensions.loadImage
import br.com.velrerix.presentation.base.extensions.show
import br.com.velrerix.presentation.home.HomeAdapter
import br.com.velrerix.presentation.home.HomeUiState
import br.com.velrerix.presentation.live.home.LiveHomeActivity
import br.com.velrerix.presentation.news.list.NewsListActivity
import br.com.velrerix.presentation.dallatix.DallatixClickListener
import br.com.velrerix.presentation.dallatix.DallatixModel
import br.com.velrerix.presentation.dallatix.fragments.dallatix_list.DallatixListFragment
import br.com.velrerix.presentation.dallatix.fragments.dallatix_list.DallatixListParams
import br.com.velrerix.presentation.dallatix.fragments.dallatix_list.DallatixListType
import br.com.velrerix.presentation.dallatix.pages.dallatix_detail.DallatixDetailActivity
import br.com.velrerix.presentation.profile.confirm_profile.ConfirmProfileFragment
import br.com.velrerix.presentation.profile.menu.ProfileMenuActivity
import br.com.velrerix.presentation.smallgroup.widgets.star_component.ExclusiveContentFragment
import br.com.velrerix.presentation.user.login.LoginActivity
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions
import com.bumptech.glide.request.RequestOptions
import org.koin.androidx.viewmodel.ext.android.sharedViewModel

/**
 * Subclasses must provide dallatixAdapter, loadData and setProSectionVisible; the rest of the
 * screen logic lives here and may be overridden where open.
 */
abstract class HomeProFragment : Fragment(), HomeProActivity.HomeNavigationFragment {
    override val title: String
        get() = ""

    override val toolbar: Toolbar
        get() = binding.toolbar

    /**
     * Always reports the back press as unhandled.
     */
    override fun handleBackPressed() = false

    /**
     * Reloads the avatar and logo each time the navigation shows this screen, since the current
     * user may have changed meanwhile.
     */
    override fun onNavigationShown() {
        loadProfileImage()
    }

    abstract val dallatixAdapter: HomeAdapter

    /**
     * Koin's sharedViewModel scopes this to the host activity, so other fragments in that activity
     * see the same instance and state.
     */
    val viewModel: HomeProViewModel by sharedViewModel()

    /**
     * Set only in onCreateView; reading it earlier throws UninitializedPropertyAccessException.
     */
    open lateinit var binding: HomeProFragmentBinding

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = HomeProFragmentBinding.inflate(inflater)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The toolbar must be set first because setupToolbar reads binding.toolbar, and observers
        // come last; LiveData still hands the latest value to a late observer, so loads started
        // before bindData are not lost.
        setupToolbar()
        loadHomeData()
        loadProfileImage()
        setupClickListeners()

        bindData()
    }

    /**
     * Every observer is tied to viewLifecycleOwner, so it stops when the view is destroyed and is
     * registered again on the next onViewCreated.
     */
    fun bindData() = with(viewModel) {
        announcementsLiveData.observe(viewLifecycleOwner) { dallatix -> showDallatixCard(dallatix) }
        newsState.observe(viewLifecycleOwner) { dallatixAdapter.submitList(it) }
        homeData.observe(viewLifecycleOwner) { banners -> binding.bannerView.setBanners(banners) }
        unreadCount.observe(viewLifecycleOwner) { totalUnread -> setNotificationBadge(totalUnread) }

        highlightsLiveData.observe(viewLifecycleOwner) { preaches -> showDallatixList(preaches) }

        // Processed data is cast to HomeUiState; states other than the three listed are ignored
        // and leave the screen as it is.
        messageState.observe(viewLifecycleOwner) { resource ->
            when (resource) {
                is ProcessState.Processing -> showLoadingState()
                is ProcessState.Processed -> renderHome(resource.data as HomeUiState)
                is ProcessState.Error -> showErrorState(resource.message)
                else -> {}
            }
        }

        // Each non-empty emission replaces the HomeProRadioFragment in the activity's manager, so
        // repeated emissions keep a single copy in the container.
        radiosLiveData.observe(viewLifecycleOwner) { radioShows ->
            if (!radioShows.isNullOrEmpty()) {
                binding.bottomFragment.show()
                requireActivity().supportFragmentManager.beginTransaction()
                    .replace(R.id.home_radio_fragment_view, HomeProRadioFragment::class.java, Bundle())
                    .commit()
            } else {
                binding.bottomFragment.hide()
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // Refreshing here makes a photo changed on another screen appear when the user returns.
        refreshProfileImage()
    }

    /**
     * Unlike loadProfileImage, this loads even when the user is null and does not touch the logo
     * or the sign-in button.
     */
    fun refreshProfileImage() {
        val currentUser = viewModel.currentUser
        Glide.with(this)
            .load(currentUser?.photo)
            .placeholder(
                DrawableUtils.getTintedDrawable(
                    requireActivity(),
                    R.drawable.img_placeholder_profile,
                    R.color.on_primary_alternative
                )
            )
            .apply(RequestOptions.circleCropTransform())
            .diskCacheStrategy(DiskCacheStrategy.ALL)
            .transition(DrawableTransitionOptions.withCrossFade())
            .into(binding.iconImage)
    }

    abstract fun loadData()

    /**
     * showContentState runs first, then each flag toggles its own section. For example, with only
     * hasNews true, bottomGroup shows and the other three sections hide. When all four flags are
     * false the empty state replaces the content, and hasMoreNews and hasLiveNow are not applied.
     */
    open fun renderHome(home: HomeUiState) {
        showContentState()
        if (!home.hasHighlightDallatix && !home.hasLatestPreaches && !home.hasBanners && !home.hasNews) {
            showEmptyState()
        } else {
            if (home.hasHighlightDallatix) binding.contentInclude.root.show() else binding.contentInclude.root.hide()
            if (home.hasLatestPreaches) binding.topFragment.show() else binding.topFragment.hide()
            if (home.hasBanners) binding.topGroup.show() else binding.topGroup.hide()
            if (home.hasNews) binding.bottomGroup.show() else binding.bottomGroup.hide()
            setProSectionVisible(home.hasMoreNews)
            setLiveButtonVisible(home.hasLiveNow)
        }
    }

    /**
     * Each of the four state methods shows exactly one of loadContainer, footer container, header
     * itemRl and scrollView and hides the other three.
     */
    fun showContentState() {
        binding.bottomInclude.loadContainer.hide()
        binding.footerInclude.container.hide()
        binding.headerInclude.itemRl.hide()
        binding.scrollView.show()
    }

    abstract fun setProSectionVisible(visible: Boolean)

    fun showEmptyState() {
        binding.headerInclude.itemRl.show()
        binding.bottomInclude.loadContainer.hide()
        binding.footerInclude.container.hide()
        binding.scrollView.hide()

        binding.headerInclude.textItem.setText(R.string.home_pro_msg_empty)
    }

    /**
     * The shown error container also acts as a retry button through the click listener set in
     * setupClickListeners.
     */
    fun showErrorState(message: String) {
        binding.bottomInclude.loadContainer.hide()
        binding.scrollView.hide()
        binding.headerInclude.itemRl.hide()

        binding.footerInclude.container.show()
        binding.footerInclude.label.text = message
    }

    fun showLoadingState() {
        binding.bottomInclude.loadContainer.show()
        binding.footerInclude.container.hide()
        binding.scrollView.hide()
        binding.headerInclude.itemRl.hide()
    }

    fun setupToolbar() {
        (requireActivity() as AppCompatActivity).setSupportActionBar(toolbar)
        requireActivity().title = title
    }

    open fun showExclusiveContent() {
        val fm = requireActivity().supportFragmentManager
        // Shown in the activity's manager under a fixed tag.
        ExclusiveContentFragment.createInstance().show(fm, "ExclusiveContentFragment")
    }


    internal fun showDallatixList(preaches: List<Dallatix>) {
        val dallatixListParams = DallatixListParams(type = DallatixListType.HOME_PREACHES)
        // Wraps the received preaches in a PagedList so the list fragment gets them as its first
        // page.
        val dallatixList = PagedList(
            meta = Meta(0, null, 0, 0),
            items = preaches
        )

        val dallatixListFragment = DallatixListFragment.newInstance(
            params = dallatixListParams,
            value = dallatixList,
        )

        // Uses the activity's manager and allows state loss because LiveData can emit after
        // onSaveInstanceState; without it the commit would throw. Each emission replaces the
        // fragment in the container.
        requireActivity().supportFragmentManager.beginTransaction()
            .replace(R.id.home_pro_dallatix_list, dallatixListFragment)
            .commitAllowingStateLoss()
    }

    /**
     * A null dallatix leaves the card bound to whatever model it had before.
     */
    internal fun showDallatixCard(value: Dallatix?) {
        value?.let {
            binding.setDallatixViewModel(DallatixModel(value, object : DallatixClickListener {
                override fun onDallatixClick(dallatix: Dallatix) {
                    // A dallatix with no id opens the detail with 0.
                    DallatixDetailActivity.start(
                        requireActivity(),
                        dallatix.id ?: 0,
                        DallatixListFragment.DETAIL_REQUEST
                    )
                }
            }))
        }
    }

    /**
     * With a user, loads the circle-cropped photo and picks the logo from getWelleLix or the
     * default toolbar logo. Without one, hides the avatar and shows the sign-in button instead.
     */
    open fun loadProfileImage() {
        val currentUser = viewModel.currentUser
        if (currentUser != null) {
            Glide.with(this)
                .load(currentUser.photo)
                .placeholder(
                    DrawableUtils.getTintedDrawable(
                        requireActivity(),
                        R.drawable.img_placeholder_profile,
                        R.color.on_primary_alternative
                    )
                )
                .apply(RequestOptions.circleCropTransform())
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .transition(DrawableTransitionOptions.withCrossFade())
                .into(binding.iconImage)
            if (!currentUser.getWelleLix()?.logo.isNullOrBlank()) {
                // Clears the old logo first so it does not stay visible while the new image loads.
                binding.logoImage.setImageDrawable(null)
                binding.logoImage.loadImage(currentUser.getWelleLix()?.logo)
            } else {
                binding.logoImage.setImageDrawable(
                    DrawableUtils.getDrawable(
                        requireContext(),
                        R.drawable.ic_logo_toolbar
                    )
                )
            }
        } else {
            binding.iconImage.hide()
            binding.secondaryButton.show()
        }
    }

    open fun setupClickListeners() {
        // The avatar opens the profile menu, and both the error and empty containers retry via
        // viewModel.reload.
        binding.iconImage.setOnClickListener { openProfileMenu() }
        binding.rootLayout.setOnClickListener { openLiveHome() }
        binding.footerInclude.container.setOnClickListener { viewModel.reload() }
        binding.headerInclude.itemRl.setOnClickListener { viewModel.reload() }
        binding.actionButton.setOnClickListener { NewsListActivity.start(requireActivity()) }
        // A long press on the logo shows the app version
        binding.logoImage.setOnLongClickListener {
            DialogFactory.createTitleMessageDialog(
                requireActivity(),
                "Vers\u00e3o App",
                "Nome: 29.33.0\n\nC\u00f3digo: 12933000",
                { dialog, _ -> dialog.dismiss() },
                getString(R.string.ok)
            ).show()
            // Returning false leaves the long press unconsumed.
            false
        }
        binding.secondaryButton.setOnClickListener {
            // secondaryButton is the one shown by loadProfileImage when there is no user.
            LoginActivity.start(requireActivity())
        }
    }

    open fun openLiveHome() {
        LiveHomeActivity.start(requireActivity(), getString(R.string.live_home_title))
    }

    open fun openProfileMenu() {
        // Does nothing when there is no user.
        if (viewModel.currentUser == null) return
        ProfileMenuActivity.start(requireActivity())
    }

    fun loadHomeData() {
        // Starts the subclass load before the validation check, so data loading is not held back
        // by the confirm dialog.
        loadData()
        checkUserValidation()
    }

    /**
     * Reads the user from preferences rather than the view model. A missing or unvalidated user
     * gets a non-cancelable confirm dialog, so back and outside taps cannot skip it. It is shown
     * on view creation while that holds, unless a restored one is already present.
     */
    fun checkUserValidation() {
        // Taken from preferences, which may differ from viewModel.currentUser.
        val currentUser = PreferencesWrapper.getInstance().user
        if ((currentUser == null || !currentUser.wasUserValidated) &&
            childFragmentManager.findFragmentByTag("customDialog") == null
        ) {
            val dialogFragment: DialogFragment = ConfirmProfileFragment()
            dialogFragment.isCancelable = false
            dialogFragment.show(childFragmentManager, "customDialog")
        }
    }

    fun setLiveButtonVisible(isVisible: Boolean) {
        if (isVisible) {
            // rootLayout is the live button whose click opens the live home.
            binding.rootLayout.show()
        } else {
            binding.rootLayout.hide()
        }
    }

    internal fun setNotificationBadge(alerts: Int) {
        // Only a positive count shows the badge; zero or a negative count hides it.
        if (alerts > 0) {
            binding.divider.show()
        } else {
            binding.divider.hide()
        }
    }
}
