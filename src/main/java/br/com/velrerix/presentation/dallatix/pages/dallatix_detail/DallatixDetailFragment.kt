/*
 * Shows one dallatix's detail screen: a header chosen by its media (YouTube player, cover image,
 * audio on the app bar, or a plain toolbar), its content as tabs or as a single fragment, a
 * related list and a share action. The view model is built from the id in the arguments and drives
 * the screen through LiveData. observeDallatix rebinds the page on each non-null detail model, and
 * the action and share observers run sharing or YouTube control. playMedia records the medium in
 * use; it is set by the showVideo and showAudio callbacks or by text-only detection, and onPause
 * reads that medium's duration and progress and saves them through the view model. Colors taken
 * from the cover image are cached and reapplied on every resume, and orientation changes switch
 * the video between fullscreen and normal layout.
 */
package br.com.velrerix.presentation.dallatix.pages.dallatix_detail

import android.content.Intent
import android.content.res.ColorStateList
import android.content.res.Configuration
import android.graphics.Bitmap
import android.os.Build
import android.os.Bundle
import android.util.TypedValue
import android.view.Gravity
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.appcompat.app.AppCompatActivity
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.core.view.MenuHost
import androidx.core.view.MenuProvider
import com.bumptech.glide.Glide
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.load.resource.bitmap.BitmapTransitionOptions
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target
import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.tabs.TabLayoutMediator
import br.com.velrerix.comuvidaplena.R
import br.com.velrerix.domain.model.dallatix.Dallatix
import br.com.velrerix.domain.model.dallatix.DallatixPlayMedia
import app.share2.ShareContent
import app.share2.ShareHelper as ShareContentLauncher
import br.com.velrerix.presentation.base.extensions.hide
import br.com.velrerix.presentation.base.extensions.show
import br.com.velrerix.presentation.download.fragments.download_list.DownloadListFragment
import br.com.velrerix.presentation.download.fragments.download_list.DownloadListFrom
import br.com.velrerix.presentation.download.fragments.download_list.DownloadListParams
import br.com.velrerix.presentation.download.fragments.download_list.DownloadListType
import br.com.velrerix.presentation.model.Status
import br.com.velrerix.presentation.dallatix.fragments.dallatix_list.DallatixListFragment
import br.com.velrerix.presentation.dallatix.fragments.dallatix_list.DallatixListParams
import br.com.velrerix.presentation.dallatix.fragments.dallatix_list.DallatixListType
import br.com.velrerix.presentation.dallatix.pages.dallatix_detail.dallatix_audio.DallatixAudioListener
import br.com.velrerix.presentation.dallatix.pages.dallatix_detail.dallatix_audio.DallatixDetailAudioFragment
import br.com.velrerix.presentation.dallatix.pages.dallatix_detail.dallatix_text.DallatixDetailTextFragment
import br.com.velrerix.presentation.youtube.YouTubeListener
import analytics.AnalyticsEventBuilder
import appbar.AppBarStateChangeListener
import base.BaseFragment
import androidx.core.content.ContextCompat
import app.databinding.DallatixDetailFragmentBinding
import androidx.core.graphics.ColorUtils
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf
import app.paging.PagedList
import app.paging.Meta as PagingMeta
import androidx.palette.graphics.Palette
import utils.ShareHelper
import app.ui.SnackbarUtils
import ui.setFullScreen
import app.ui.DrawableUtils.tintDrawable
import kotlin.math.max

class DallatixDetailFragment : BaseFragment(), DallatixAudioListener, YouTubeListener {
    /**
     * Koin builds the view model lazily with the id stored by newInstance. If arguments was never
     * set the parameter is null, and a bundle without the key yields 0 under Bundle.getInt.
     */
    val viewModel: DallatixDetailViewModel by viewModel { parametersOf(arguments?.getInt(DALLATIX_ID)) }
    /**
     * Assigned in onCreateView, so any access before that throws.
     */
    private lateinit var binding: DallatixDetailFragmentBinding
    /**
     * Set only when showRelatedList runs, which happens on first creation. After state restore it
     * stays null, so onActivityResult forwarding and bindRelatedDallatixList do nothing.
     */
    private var relatedListFragment: DallatixListFragment? = null
    private var relatedListParams: DallatixListParams? = null
    private var pagerAdapter: DallatixDetailPagerAdapter? = null
    /**
     * Holds whichever audio fragment was placed last (pager, single, app bar or image app bar).
     * updatePlaybackProgress reads the music player from it, and showVideo refreshes it.
     */
    private var audioFragment: DallatixDetailAudioFragment? = null
    /**
     * Both colors stay null until the first cover image loads with a dominant swatch. Later loads
     * keep the first pair because onResourceReady checks that both are still null.
     */
    private var primaryColor: Int? = null
    private var secondaryColor: Int? = null
    /**
     * Null means nothing has been played or read, so hasMedia is false and savePlayback saves
     * nothing.
     */
    private var playMedia: DallatixPlayMedia? = null
    /**
     * Filled by updatePlaybackProgress in whatever units the active player reports; text media
     * uses 1000 for both values.
     */
    private var duration: Int? = null
    private var progress: Int? = null
    /**
     * Computed as progress * 100 / duration, so progress 30 of duration 120 gives 25.0.
     */
    var percent: Double = 0.0
        private set
    /**
     * Null until the menu is prepared, so a model that arrives earlier leaves the share item
     * unchanged.
     */
    private var menu: Menu? = null

    /**
     * Fixed parameters for the download list that showRelatedDownloads builds from the dallatix's
     * own downloads.
     */
    private val relatedDownloadParams = DownloadListParams(
        DownloadListType.DALLATIX_RELATED_LIST,
        DownloadListFrom.RECEIVE,
        false
    )

    companion object {
        private const val DALLATIX_ID: String = "dallatix_id"

        // Stores the id under DALLATIX_ID, which is the key the viewModel delegate reads back.
        fun newInstance(dallatixId: Int): DallatixDetailFragment {
            val bundle = Bundle()
            bundle.putInt(DALLATIX_ID, dallatixId)
            val fragment = DallatixDetailFragment()
            fragment.arguments = bundle
            return fragment
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Inflated without a parent. The lifecycle owner is the view's, so data-binding
        // expressions on viewModel stop updating once the view is destroyed.
        binding = DallatixDetailFragmentBinding.inflate(inflater)
        binding.lifecycleOwner = viewLifecycleOwner
        binding.setViewModel(viewModel)
        return binding.root
    }

    /**
     * Pauses the YouTube player first, then reads and saves the current position, before the
     * fragment pauses.
     */
    override fun onPause() {
        pauseYoutube()
        savePlayback()
        super.onPause()
    }

    /**
     * Reapplies the cached header colors, which are only known after an image load, and logs a
     * screen view on every resume.
     */
    override fun onResume() {
        super.onResume()
        applyColors()
        trackScreenView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupToolbar()
        observeActions()
        observeDallatix()
        // The related list is added only on first creation; after recreation the fragment manager
        // restores the existing one.
        if (savedInstanceState == null) showRelatedList()
        observeShareResponse()
        setupMenu()
    }

    private fun observeShareResponse() {
        // On success, the payload is cast to ShareContent and shared with the loaded dallatix
        // title, or an empty title if no model has loaded yet. Errors show a short snackbar, and
        // other statuses are ignored.
        viewModel.shareResult.observe(viewLifecycleOwner) { response ->
            when (response.status) {
                Status.SUCCESS -> {
                    val shareContent = response.data as ShareContent
                    val shareContentLauncher = ShareContentLauncher(requireContext(), shareContent)
                    shareContentLauncher.shareDallatix(
                        (viewModel.dallatixResult.value?.data as? Dallatix)?.title ?: ""
                    )
                }

                Status.ERROR -> SnackbarUtils.showShortMessage(
                    requireContext(),
                    binding.root,
                    R.string.share_error
                )

                else -> {}
            }
        }
    }

    private fun setupMenu() {
        // The host activity must implement MenuHost or this cast throws. The provider is tied to
        // viewLifecycleOwner, so it is removed with the view.
        val menuHost = requireActivity() as MenuHost

        menuHost.addMenuProvider(object : MenuProvider {
            override fun onCreateMenu(menu: Menu, menuInflater: MenuInflater) {
                menuInflater.inflate(R.menu.menu_dallatix_detail, menu)
            }

            override fun onPrepareMenu(menu: Menu) {
                super.onPrepareMenu(menu)
                // The menu is kept so setShareMenuVisible can change the share item once the
                // dallatix has loaded.
                this@DallatixDetailFragment.menu = menu
            }

            // Only the share item is consumed here; returning false lets other handlers, such as
            // the activity's up navigation, process the remaining items.
            override fun onMenuItemSelected(menuItem: MenuItem): Boolean =
                when (menuItem.itemId) {
                    R.id.action_share -> {
                        viewModel.share()
                        true
                    }

                    else -> false
                }
        }, viewLifecycleOwner)
    }

    private fun observeActions() {
        // Each emitted action carries an optional payload; only SHARE reads it, as the text to
        // share.
        viewModel.action.observe(viewLifecycleOwner) {
            when (it.action) {
                DallatixDetailAction.SHARE -> shareText(it.payload as? String)
                DallatixDetailAction.ADD_TO_MY_LIST -> addToMyList()
                DallatixDetailAction.PAUSE_YOUTUBE -> pauseYoutube()
                // Does nothing while the player has no youTubePlayer.
                DallatixDetailAction.PLAY_VIDEO -> binding.playerView.youTubePlayer?.play()
                else -> {}
            }
        }
    }

    private fun addToMyList() {
    }

    private fun observeDallatix() {
        // The order of steps matters. bindModel chooses the header, bindPagerOrSingle places the
        // content, the related-list observer is attached, text-only media is detected, and finally
        // the share item is shown or hidden from canShare.
        viewModel.dallatixDetailModel.observe(viewLifecycleOwner) { model ->
            model?.let {
                binding.toolbar.title = it.title
                bindModel(model)
                bindPagerOrSingle(it)
                bindRelatedDallatixList()
                updatePlayMediaFromPercent(model)
                bindSmallGroups(model.entity)
                setShareMenuVisible(model.canShare)
            }
        }
    }

    /**
     * Does nothing when the menu has not been prepared or has no share item.
     */
    private fun setShareMenuVisible(visible: Boolean) {
        val item = menu?.findItem(R.id.action_share)
        item?.isVisible = visible
    }

    /**
     * Picks the header by precedence: video, then image, then stream URL, then none. For example,
     * a dallatix with both an image and a stream takes the image branch with addToList false, so
     * once the image loads the audio is shown over it by showImageAppBar.
     */
    private fun bindModel(viewModel: DallatixDetailModel) {
        when {
            viewModel.hasVideo() -> loadVideo(viewModel.urlVideo!!)
            viewModel.hasImage() -> {
                setScrollingBehavior()
                loadHeaderImage(viewModel.entity, !viewModel.hasStreamUrl())
            }

            viewModel.hasStreamUrl() -> {
                setScrollingBehavior()
                hideTitle()
                showAudioOnAppBar(viewModel)
            }

            else -> {
                hideTitle()
                resetAppBarHeight()
            }
        }
    }

    /**
     * A null or empty smallGroups list hides the tag component; otherwise it is set up with the
     * groups.
     */
    private fun bindSmallGroups(dallatix: Dallatix) {
        if (dallatix.smallGroups.isNullOrEmpty()) binding.tagComponent.hide()
        else binding.tagComponent.setup(dallatix.smallGroups, null, null, false)
    }

    private fun updatePlayMediaFromPercent(viewModel: DallatixDetailModel) {
        // Only a text-only dallatix with a stored percent of at most 100 is marked as text media,
        // which later lets onPause save it as fully read.
        if (!viewModel.hasVideo() && !viewModel.hasStreamUrl() && viewModel.entity.percent != null) {
            if (viewModel.entity.percent!! <= 100.0) playMedia = DallatixPlayMedia.TEXT
        }
    }

    /**
     * Uses the activity's fragment manager, not a child manager, to place the text fragment in its
     * container.
     */
    private fun showTextFragment(viewModel: DallatixDetailModel) {
        val fragment = DallatixDetailTextFragment.newInstance(viewModel.entity)
        requireActivity().supportFragmentManager.beginTransaction().replace(
            R.id.dallatix_detail_text_fragment,
            fragment
        ).commit()
    }

    private fun setupToolbar() {
        (requireActivity() as AppCompatActivity).setSupportActionBar(binding.toolbar)
        (requireActivity() as AppCompatActivity).supportActionBar?.setDisplayHomeAsUpEnabled(true)
        binding.toolbar.title = getString(R.string.dallatix_detail_toolbar_title)
    }

    /**
     * With more than one configuration the content is tabbed. With exactly one, that fragment is
     * placed directly; for example, [TEXT] runs showTextFragment. An empty list, or any other
     * single value, places nothing.
     */
    private fun bindPagerOrSingle(viewModel: DallatixDetailModel) {
        val adapterConfiguration = viewModel.configurations

        if (adapterConfiguration.size > 1) setupPager(viewModel)
        else adapterConfiguration.firstOrNull()?.let {
            when (it) {
                DallatixDetailPagerAdapterConfiguration.TEXT -> showTextFragment(viewModel)
                DallatixDetailPagerAdapterConfiguration.AUDIO -> showAudioFragment(viewModel)
                DallatixDetailPagerAdapterConfiguration.RELATED_DOWNLOAD_LIST -> showRelatedDownloads(
                    viewModel
                )

                else -> {}
            }
        }
    }

    /**
     * The adapter receives the entity, this fragment as listener, the configurations and the
     * downloads. Swiping is disabled, so pages change only through the tabs.
     */
    private fun setupPager(viewModel: DallatixDetailModel) {
        pagerAdapter = DallatixDetailPagerAdapter(
            requireActivity(),
            viewModel.entity,
            this,
            viewModel.configurations,
            viewModel.entity.downloads
        )
        binding.viewPager.adapter = pagerAdapter
        binding.viewPager.isUserInputEnabled = false

        // Each tab's text is the string resource at the tab's position in the current model's
        // tabTitles.
        TabLayoutMediator(
            binding.tabLayout,
            binding.viewPager
        ) { tab, position ->
            tab.text = getString(this.viewModel.dallatixDetailModel.value?.tabTitles?.get(position) ?: 0)
        }.attach()

        // audioFragment is taken from the adapter only when an AUDIO page exists; otherwise it
        // keeps its previous value.
        if (viewModel.configurations.contains(
                DallatixDetailPagerAdapterConfiguration.AUDIO
            )
        ) audioFragment = pagerAdapter?.getAudioFragment()
    }

    private fun showRelatedDownloads(viewModel: DallatixDetailModel) {
        // The downloads come from the dallatix itself, so the paging meta holds zeros and an empty
        // string and no further pages follow.
        val downloads = PagedList(PagingMeta(0L, "", 0L, 0L), viewModel.entity.downloads ?: emptyList())
        // The list fragment reads its first page's items from its arguments.
        val fragment = DownloadListFragment.newInstance(relatedDownloadParams).apply {
            // Wrapped in an ArrayList, which is Serializable as putSerializable requires.
            requireArguments().putSerializable(DownloadListFragment.FIRST_PAGING_ITEMS, ArrayList(downloads.items))
        }
        // Unlike the other transactions here, this commit does not throw if the activity state has
        // already been saved.
        requireActivity().supportFragmentManager.beginTransaction().replace(
            R.id.dallatix_detail_related_download_list,
            fragment
        ).commitAllowingStateLoss()
    }

    private fun showAudioFragment(viewModel: DallatixDetailModel) {
        // The new audio fragment becomes audioFragment, so playback progress is read from it
        // later.
        DallatixDetailAudioFragment(viewModel.entity, this).also {
            audioFragment = it
            requireActivity().supportFragmentManager.beginTransaction()
                .replace(R.id.dallatix_detail_audio_content, it).commit()
        }
    }

    /**
     * Hides the cover and info area, then starts the player from the percent of the model's saved
     * video progress, or 0f when there is none.
     */
    private fun loadVideo(url: String) {
        hideMediaArea()

        val percent = viewModel.dallatixDetailModel.value?.getMediaProgress(DallatixPlayMedia.VIDEO)
        binding.playerView.initialize(url, percent?.percent?.toFloat() ?: 0f, lifecycle, this)
    }

    /**
     * Listener callback: marks video as the active medium, so onPause saves the player's time, and
     * refreshes the audio fragment.
     */
    override fun showVideo() {
        playMedia = DallatixPlayMedia.VIDEO
        audioFragment?.refreshData()
    }

    /**
     * Listener callback: marks audio as the active medium and pauses the YouTube player.
     */
    override fun showAudio() {
        playMedia = DallatixPlayMedia.AUDIO
        pauseYoutube()
    }

    /**
     * For stream-only content: places a non-default audio fragment in the app bar, paints the app
     * bar with the background color, makes it 300dp tall, centers the info layout and expands it.
     */
    private fun showAudioOnAppBar(viewModel: DallatixDetailModel) {
        DallatixDetailAudioFragment(viewModel.entity, this, false).also {
            audioFragment = it
            requireActivity().supportFragmentManager.beginTransaction()
                .replace(R.id.dallatix_detail_audio_content_on_app_bar, it).commit()
        }
        binding.appBar.setBackgroundColor(
            ContextCompat.getColor(
                requireContext(), R.color.background
            )
        )
        // applyDimension converts dp to pixels; at density 2.0, 300dp becomes 600 px.
        binding.appBar.layoutParams = binding.appBar.layoutParams.apply {
            height = TypedValue.applyDimension(
                TypedValue.COMPLEX_UNIT_DIP, 300F,
                resources.displayMetrics
            ).toInt()
        }
        binding.infoLayout.gravity = Gravity.CENTER
        binding.appBar.setExpanded(true)
    }

    /**
     * For image plus stream: places a compact audio fragment in the image app bar, sizes the cover
     * at 300dp and makes the app bar 400dp, so 100dp of the app bar lies beyond the cover.
     */
    private fun showImageAppBar(dallatix: Dallatix) {
        DallatixDetailAudioFragment(
            dallatix,
            this,
            false,
            compactLayout = true
        ).also {
            audioFragment = it
            requireActivity().supportFragmentManager.beginTransaction()
                .replace(R.id.dallatix_detail_audio_content_on_app_bar_with_image, it).commit()
        }
        binding.coverImage.layoutParams = binding.coverImage.layoutParams.apply {
            height = TypedValue.applyDimension(
                TypedValue.COMPLEX_UNIT_DIP, 300F,
                resources.displayMetrics
            ).toInt()
        }
        binding.appBar.layoutParams = binding.appBar.layoutParams.apply {
            height = TypedValue.applyDimension(
                TypedValue.COMPLEX_UNIT_DIP, 400F,
                resources.displayMetrics
            ).toInt()
        }
    }

    /**
     * Used when there is no media, so the app bar only takes the height of its content.
     */
    private fun resetAppBarHeight() {
        binding.appBar.layoutParams = binding.appBar.layoutParams.apply {
            height = ViewGroup.LayoutParams.WRAP_CONTENT
        }
    }

    /**
     * The toolbar title shows the dallatix title only when the listener reports state 1, and is
     * blank in every other state.
     */
    private fun setupAppBarOffsetListener() {
        binding.appBar.addOnOffsetChangedListener(object : AppBarStateChangeListener() {
            override fun onStateChanged(appBarLayout: AppBarLayout, state: Int) {
                binding.toolbar.title =
                    if (state == 1) viewModel.dallatixDetailModel.value?.title else ""
            }
        })
    }

    /**
     * Builds related-list params from the view model's dallatix id and places the list in the
     * activity's fragment manager.
     */
    private fun showRelatedList() {
        relatedListParams = DallatixListParams(
            DallatixListType.RELATED_LIST, viewModel.dallatixId
        )
        relatedListFragment = DallatixListFragment.newInstance(relatedListParams!!)
        val tr = requireActivity().supportFragmentManager.beginTransaction()
        tr.replace(R.id.dallatix_detail_related_list, relatedListFragment!!).commit()
    }

    /**
     * Forwards the result to the related list fragment first, when one exists.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        relatedListFragment?.onActivityResult(requestCode, resultCode, data)
        super.onActivityResult(requestCode, resultCode, data)
    }

    /**
     * The related container is hidden on an empty response and shown on success or error; other
     * statuses leave it as it is.
     */
    private fun bindRelatedDallatixList() {
        relatedListFragment?.getItemsLiveData()?.observe(viewLifecycleOwner) {
            when (it.status) {
                Status.EMPTY_RESPONSE -> binding.fragmentContainer5.hide()
                Status.SUCCESS, Status.ERROR -> binding.fragmentContainer5.show()
                else -> {}
            }
        }
    }

    /**
     * Runs only once both colors are known. The secondary color is made fully opaque for the
     * title, navigation icon and share icon; for example, 0x80FFFFFF becomes 0xFFFFFFFF.
     */
    private fun applyColors() {
        if (primaryColor != null && secondaryColor != null) {
            binding.collapsingToolbar.setContentScrimColor(primaryColor!!)
            binding.appBar.setBackgroundColor(primaryColor!!)

            val alpha = ColorUtils.setAlphaComponent(secondaryColor!!, 255)
            binding.toolbar.setTitleTextColor(alpha)
            binding.collapsingToolbar.setCollapsedTitleTextColor(alpha)
            binding.toolbar.navigationIcon = tintDrawable(binding.toolbar.navigationIcon!!, alpha)
            binding.infoLayout.setBackgroundColor(primaryColor!!)
            binding.infoLayout.visibility = View.VISIBLE
            binding.coverImage.visibility = View.VISIBLE
            binding.appBar.setExpanded(true)
            tintShareIcon(alpha)
        }
    }

    /**
     * MenuItem.setIconTintList exists from API 26 (O), so on older devices the share icon keeps
     * its original tint.
     */
    private fun tintShareIcon(color: Int) {
        binding.toolbar.menu.findItem(R.id.action_share)?.let {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O)
                it.iconTintList = ColorStateList.valueOf(color)
        }
    }

    /**
     * Attaches the scrolling behavior so the footer lays out below the app bar and scrolls with
     * it.
     */
    private fun setScrollingBehavior() {
        (binding.footerLayout.layoutParams as CoordinatorLayout.LayoutParams).behavior =
            AppBarLayout.ScrollingViewBehavior(requireContext(), null)
    }

    /**
     * When addToList is true, the image colors are applied to the header; when false, the audio is
     * shown on the image app bar. A missing image, or a failed load, puts the title in the toolbar
     * and hides the media area.
     */
    private fun loadHeaderImage(dallatix: Dallatix, addToList: Boolean) {
        if (dallatix.image != null) {
            Glide.with(this).asBitmap().load(dallatix.image).diskCacheStrategy(
                DiskCacheStrategy.AUTOMATIC
            ).transition(BitmapTransitionOptions.withCrossFade()).listener(object : RequestListener<Bitmap> {
                override fun onLoadFailed(
                    e: GlideException?,
                    model: Any?,
                    target: Target<Bitmap>,
                    isFirstResource: Boolean
                ): Boolean {
                    binding.toolbar.title = dallatix.title
                    hideMediaArea()
                    // Returning false lets Glide continue its normal handling, such as showing an
                    // error drawable.
                    return false
                }

                override fun onResourceReady(
                    resource: Bitmap,
                    model: Any,
                    target: Target<Bitmap>?,
                    dataSource: DataSource,
                    isFirstResource: Boolean
                ): Boolean {
                    // Extracts colors from the loaded bitmap; only the first image that yields a
                    // dominant swatch sets them.
                    val palette = Palette.from(resource).generate()
                    if (palette.dominantSwatch != null && primaryColor == null && secondaryColor == null) {
                        primaryColor = palette.dominantSwatch!!.rgb
                        secondaryColor = palette.dominantSwatch!!.titleTextColor

                        if (addToList) applyColors()
                        else {
                            binding.appBar.setExpanded(true)
                            showImageAppBar(dallatix)
                        }
                    }

                    // A listener is added on each ready resource, so the collapsing state controls
                    // the title after any successful load.
                    setupAppBarOffsetListener()
                    // Returning false lets Glide set the bitmap into coverImage with the
                    // cross-fade.
                    return false
                }
            }).into(binding.coverImage)
        } else {
            binding.toolbar.title = dallatix.title
            hideMediaArea()
        }
    }

    /**
     * Opens a text share using the dallatix share string and the app title string.
     */
    private fun shareText(text: String?) = ShareHelper.shareText(
        requireContext(),
        getString(R.string.dallatix_detail_share),
        text,
        getString(R.string.share_app_title)
    )

    /**
     * Refreshes the values first, then saves only when a medium is set and both duration and
     * progress are positive. For example, audio at progress 0 saves nothing.
     */
    private fun savePlayback() {
        updatePlaybackProgress()
        if (canSavePlayback()) viewModel.updatePlayTime(duration!!, progress!!, playMedia!!)
    }

    /**
     * Changes the existing layout params' height in place rather than assigning new params.
     */
    private fun hideMediaArea() {
        binding.coverImage.visibility = View.GONE
        binding.infoLayout.visibility = View.GONE
        binding.appBar.layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT
    }

    /**
     * Reads duration and progress from the active medium. Text counts as 1000 of 1000, giving a
     * percent of 100, so it is saved as fully read. For example, a video at 50 of 200 gives 25.0.
     */
    fun updatePlaybackProgress() {
        if (hasMedia()) {
            when (playMedia) {
                DallatixPlayMedia.AUDIO -> {
                    duration = audioFragment?.getMusicPlayer()?.duration
                    progress = audioFragment?.getMusicPlayer()?.progress
                }

                DallatixPlayMedia.VIDEO -> {
                    duration = binding.playerView.totalTime.toInt()
                    progress = binding.playerView.currentTime.toInt()
                }

                DallatixPlayMedia.TEXT -> {
                    duration = 1000
                    progress = 1000
                }

                else -> {}
            }

            // Null or negative values from the players are clamped to 0.
            duration = max(0, duration ?: 0)
            progress = max(0, progress ?: 0)
            percent = progress!! * 100.0 / duration!!
        }
    }

    private fun hasMedia() = playMedia != null

    private fun hasProgress() = progress?.let { it > 0 } ?: false

    private fun hasDuration() = duration?.let { it > 0 } ?: false

    /**
     * Requires a medium plus a positive duration and a positive progress; for example, duration 0
     * from an unloaded player blocks saving.
     */
    private fun canSavePlayback() = hasMedia() && hasDuration() && hasProgress()

    private fun pauseYoutube() {
        binding.playerView.youTubePlayer?.pause()
    }

    /**
     * Landscape or undefined orientation enters fullscreen; any other orientation leaves it. The
     * player is resized afterwards in both cases.
     */
    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)

        when (newConfig.orientation) {
            Configuration.ORIENTATION_UNDEFINED,
            Configuration.ORIENTATION_LANDSCAPE -> enterFullscreen()

            else -> exitFullscreen()
        }

        adjustVideoLayout(newConfig)
    }

    /**
     * Hides the system bars and app bar and gives the footer new match-parent params, which carry
     * no scrolling behavior.
     */
    private fun enterFullscreen() {
        requireActivity().setFullScreen()
        setFullscreenFlag()
        binding.footerLayout.layoutParams = CoordinatorLayout.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.MATCH_PARENT
        )
        binding.footerLayout.invalidate()
        binding.appBar.hide()
    }

    /**
     * The scrolling behavior must be set again because enterFullscreen replaced the footer's
     * layout params with new ones that have no behavior.
     */
    private fun exitFullscreen() {
        clearFullscreenFlag()
        setScrollingBehavior()
        binding.appBar.show()
    }

    private fun setFullscreenFlag() {
        requireActivity().window.setFlags(
            WindowManager.LayoutParams.FLAG_FULLSCREEN,
            WindowManager.LayoutParams.FLAG_FULLSCREEN
        )
    }

    private fun clearFullscreenFlag() {
        requireActivity().window.clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN)
    }

    private fun hideTitle() {
        binding.titleText.hide()
    }

    /**
     * Landscape or undefined orientation makes the player fill both directions. Portrait keeps
     * full width with height 0. Any other orientation leaves the player untouched. The params are
     * changed in place, then the view is invalidated.
     */
    private fun adjustVideoLayout(newConfig: Configuration) {
        if (newConfig.orientation == Configuration.ORIENTATION_UNDEFINED
            || newConfig.orientation == Configuration.ORIENTATION_LANDSCAPE
        ) {
            binding.playerView.layoutParams.apply {
                height = ViewGroup.LayoutParams.MATCH_PARENT
                width = ViewGroup.LayoutParams.MATCH_PARENT
            }
            binding.playerView.invalidate()
        } else if (newConfig.orientation == Configuration.ORIENTATION_PORTRAIT) {
            binding.playerView.layoutParams.apply {
                height = 0
                width = ViewGroup.LayoutParams.MATCH_PARENT
            }
            binding.playerView.invalidate()
        }
    }

    /**
     * Logs a screen_view event named dallatix_detail each time the fragment resumes.
     */
    private fun trackScreenView() {
        val event = AnalyticsEventBuilder()
        event.putString("screen_name", "dallatix_detail")
        // content_id is logged only when the dallatix id is known.
        if (viewModel.dallatixId != null) {
            event.putInt("content_id", viewModel.dallatixId!!)
        }
        event.logEvent(requireContext(), "screen_view")
    }
}
