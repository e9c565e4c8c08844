/*
 * Shows one series' detail screen: the fragment is created with a series id in its arguments, and
 * Koin hands that id to the view model. Each emission of the view model's detail model binds the
 * toolbar title, a child list of the series' dallatix, a related list, the small-group tags and a
 * cover image, and the cover's Palette colours tint the collapsing toolbar. The share menu item
 * asks the view model to share, and an observer passes the result to ShareHelper or shows a
 * snackbar. When a screen opened from the child list returns a watched percent, the series' stored
 * percent is recomputed in place.
 */
package br.com.velrerix.presentation.dallatix.pages.dallatix_series_detail

import analytics.AnalyticsEventBuilder
import android.app.Activity
import android.content.Intent
import android.content.res.ColorStateList
import android.graphics.Bitmap
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.core.graphics.BlendModeColorFilterCompat
import androidx.core.graphics.BlendModeCompat
import androidx.core.graphics.ColorUtils
import androidx.core.os.bundleOf
import androidx.core.view.MenuHost
import androidx.core.view.MenuProvider
import androidx.palette.graphics.Palette
import androidx.recyclerview.widget.LinearLayoutManager
import base.BaseFragment
import br.com.velrerix.comuvidaplena.R
import br.com.velrerix.domain.model.dallatix.Dallatix
import br.com.velrerix.presentation.base.extensions.hide
import br.com.velrerix.presentation.base.extensions.show
import br.com.velrerix.presentation.model.Status
import br.com.velrerix.presentation.dallatix.fragments.dallatix_list.DallatixListFragment
import br.com.velrerix.presentation.dallatix.fragments.dallatix_list.DallatixListParams
import br.com.velrerix.presentation.dallatix.fragments.dallatix_list.DallatixListType
import com.bumptech.glide.Glide
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.load.resource.bitmap.BitmapTransitionOptions
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target
import com.google.android.material.appbar.AppBarLayout
import app.databinding.DallatixSeriesDetailFragmentBinding
import appbar.AppBarStateChangeListener
import listener.EndlessScrollListener
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf
import app.dallatix.model.DallatixSeries
import app.share2.ShareContent
import app.share2.ShareHelper
import app.ui.SnackbarUtils

/**
 * Views are rebuilt on every detail-model emission, but the palette fields below outlive those
 * rebinds, so colours are picked once per fragment instance.
 */
class DallatixSeriesDetailFragment : BaseFragment() {
    companion object {
        /**
         * The id is stored under the same key the view model delegate reads back, so both strings
         * must change together.
         */
        fun newInstance(dallatixSeriesId: Int) = DallatixSeriesDetailFragment().apply {
            arguments = bundleOf("br.com.velrerix.presentation.dallatix.pages.dallatix_series_id_arg" to dallatixSeriesId)
        }
    }

    private lateinit var binding: DallatixSeriesDetailFragmentBinding

    /**
     * Bundle.getInt gives 0 when the key is absent; with no arguments at all, null is passed to
     * the view model's parameters.
     */
    private val viewModel: DallatixSeriesDetailViewModel by viewModel {
        parametersOf(
            arguments?.getInt(
                "br.com.velrerix.presentation.dallatix.pages.dallatix_series_id_arg",
            ),
        )
    }

    /**
     * Both stay null until the first cover bitmap with a vibrant swatch arrives; once set, later
     * bitmaps cannot change them.
     */
    private var contentScrimColor: Int? = null
    private var textColor: Int? = null

    /**
     * Kept so activity results and scroll events can reach the child lists; each detail emission
     * replaces them with new instances.
     */
    private var dallatixListFragment: DallatixListFragment? = null
    private var relatedListFragment: DallatixListFragment? = null

    /**
     * Filled by loadPercent from the loaded series and read back through currentPercent; it
     * becomes null when no series has loaded.
     */
    var percent: Double? = 0.0

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        binding = DallatixSeriesDetailFragmentBinding.inflate(inflater)
        // Binding to the view lifecycle makes the layout's data-bound LiveData stop updating once
        // the view is destroyed.
        binding.lifecycleOwner = viewLifecycleOwner
        binding.setViewModel(viewModel)

        return binding.root
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, so coming back from another screen logs the view again.
        trackScreenView()
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?,
    ) {
        super.onViewCreated(view, savedInstanceState)

        // The toolbar must be the support action bar before setupMenu adds its provider, so the
        // menu inflates into it.
        setupToolbar()
        observeSeries()
        observeShare()
        setupMenu()
    }

    @Suppress("MagicNumber")
    override fun onActivityResult(
        requestCode: Int,
        resultCode: Int,
        data: Intent?,
    ) {
        // Progress is only recalculated when the list fragment reports a current dallatix; otherwise
        // the result is dropped.
        val currentDallatix = dallatixListFragment?.currentDallatix()

        if (currentDallatix != null) {
            when (requestCode) {
                // Only this request code with RESULT_OK and a non-null intent reaches
                // recalculatePercent; a missing extra reads as 0.0, which counts as unwatched.
                DallatixListFragment.SERIES_DETAIL_REQUEST -> {
                    if (resultCode == Activity.RESULT_OK) {
                        data?.let {
                            val percent = it.getDoubleExtra(
                                "br.com.velrerix.presentation.dallatix.pages.dallatix_detail.dallatix_percent",
                                0.0,
                            )
                            recalculatePercent(percent, currentDallatix)
                        }
                    }
                }
            }
        }
    }

    private fun setupToolbar() {
        (requireActivity() as AppCompatActivity).apply {
            setSupportActionBar(binding.toolbar)
            supportActionBar?.setDisplayHomeAsUpEnabled(true)
        }

        // Shown until observeSeries sets the model's title.
        binding.toolbar.title = getString(R.string.dallatix_series_toolbar_title)
    }

    private fun setupMenu() {
        val menuHost: MenuHost = requireActivity()

        // Passing viewLifecycleOwner removes the provider when the view is destroyed, so a
        // recreated view does not stack a second share item.
        menuHost.addMenuProvider(
            object : MenuProvider {
                override fun onCreateMenu(
                    menu: Menu,
                    menuInflater: MenuInflater,
                ) {
                    menuInflater.inflate(R.menu.menu_dallatix_series_detail, menu)
                }

                override fun onMenuItemSelected(menuItem: MenuItem): Boolean {
                    return when (menuItem.itemId) {
                        // The share work is handed to the view model; its outcome arrives through
                        // shareResult in observeShare.
                        R.id.action_share -> {
                            viewModel.share()
                            true
                        }

                        else -> false
                    }
                }
            },
            viewLifecycleOwner,
        )
    }

    private fun observeShare() {
        viewModel.shareResult.observe(viewLifecycleOwner) {
            when (it.status) {
                Status.SUCCESS -> {
                    // A successful result must carry a ShareContent, which ShareHelper receives
                    // together with the context.
                    val shareHelper =
                        ShareHelper(requireContext(), it.data as ShareContent)

                    // The share title is the loaded series' title; before it loads, the title is
                    // empty.
                    shareHelper.shareDallatix(
                        (viewModel.dallatixSeries.value?.data as? DallatixSeries)?.title.orEmpty(),
                    )
                }

                // Failures show R.string.share_error through SnackbarUtils; every other status is
                // ignored.
                Status.ERROR -> {
                    SnackbarUtils.showIndefiniteMessage(
                        requireContext(),
                        binding.root,
                        R.string.share_error,
                    )
                }

                else -> Unit
            }
        }
    }

    private fun observeSeries() {
        viewModel.dallatixDetailModel.observe(viewLifecycleOwner) {
            // Each non-null emission rebuilds everything below: both child fragments are replaced,
            // the cover reloads and the tags are set again; null emissions are skipped.
            it?.let {
                binding.toolbar.title = it.getTitle()

                bindDallatixList(it.getEntity())
                loadHeaderImage(it.getEntity())
                bindRelatedList(it.getEntity())
                bindSmallGroups(it.getEntity())
            }
        }
    }

    private fun bindDallatixList(series: DallatixSeries) {
        val params = DallatixListParams(
            DallatixListType.PREACHES_INSIDE_SERIES,
            seriesId = series.id,
        )

        dallatixListFragment =
            DallatixListFragment.newInstance(
                params,
                series.preaches,
            ).also {
                // The fragment is only attached when newInstance returns non-null, and this
                // fragment's child manager is used, so the list lives with this fragment's
                // view.
                it?.let {
                    childFragmentManager
                        .beginTransaction()
                        .replace(
                            R.id.dallatix_series_detail_dallatix_list_fragment,
                            it,
                        ).commit()
                }
            }

        val layoutManager = LinearLayoutManager(
            binding.root.context,
            LinearLayoutManager.VERTICAL,
            false,
        )

        // The layout manager is set on the child and then read back from it, so the endless-scroll
        // listener tracks the same manager the list uses.
        dallatixListFragment?.setLayoutManager(layoutManager)

        // Scrolling is watched on the outer scroll view instead of on the list itself, and each
        // trigger asks the child for its next page; isLoading is fixed at false here.
        binding.scrollView.setOnScrollChangeListener(
            object : EndlessScrollListener(dallatixListFragment?.getLayoutManager()) {
                override fun onLoadMore(
                    dx: Int,
                    dy: Int,
                ) {
                    dallatixListFragment?.loadNextPage()
                }

                override fun isLoading() = false
            },
        )
    }

    private fun bindRelatedList(series: DallatixSeries) {
        val params = DallatixListParams(
            DallatixListType.RELATED_LIST_INSIDE_SERIES,
            dallatixId = series.firstDallatixId ?: 0,
            seriesId = series.id,
        )

        // The related list is keyed on the series' first dallatix; a missing first dallatix id is sent
        // as 0.
        relatedListFragment = DallatixListFragment.newInstance(params).also {
            it?.let {
                childFragmentManager
                    .beginTransaction()
                    .replace(
                        R.id.dallatix_series_detail_related_list,
                        it,
                    ).commit()
            }
        }

        // Called after the related fragment is created, so the observer attaches to the current
        // instance.
        observeRelatedList()
    }

    private fun bindSmallGroups(series: DallatixSeries) {
        series.smallGroups.let { smallGroups ->
            val component = binding.tagComponent

            // Null or empty small groups hide the tag component; otherwise it is set up with the
            // groups and the remaining arguments fixed at null, null and false.
            if (smallGroups.isNullOrEmpty()) {
                component.hide()
            } else {
                component.setup(
                    smallGroups,
                    null,
                    null,
                    false,
                )
            }
        }
    }

    private fun tintShareIcon(color: Int) {
        val shareIcon = binding.toolbar.menu.findItem(R.id.action_share)

        // MenuItem.setIconTintList exists only from API 26, so older devices keep the default icon
        // colour.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            shareIcon.iconTintList = ColorStateList.valueOf(color)
        }
    }

    private fun loadHeaderImage(series: DallatixSeries) {
        // A null image URL goes straight to the run branch below, which sets the title and
        // collapses the header just as a failed load does.
        series.image?.let { imageUrl ->
            Glide
                .with(this)
                .asBitmap()
                .load(imageUrl)
                .diskCacheStrategy(DiskCacheStrategy.AUTOMATIC)
                .transition(BitmapTransitionOptions.withCrossFade())
                .listener(
                    object : RequestListener<Bitmap> {
                        override fun onResourceReady(
                            resource: Bitmap,
                            model: Any,
                            target: Target<Bitmap>?,
                            dataSource: DataSource,
                            isFirstResource: Boolean,
                        ): Boolean {
                            // Palette is generated synchronously from the decoded bitmap before
                            // Glide displays it.
                            val swatches = Palette.from(
                                resource,
                            ).generate()

                            // Colours come only from the first bitmap that has a vibrant swatch;
                            // without one, the toolbar keeps its theme colours.
                            if (swatches.vibrantSwatch != null && contentScrimColor == null && textColor == null) {
                                contentScrimColor = swatches.vibrantSwatch?.rgb
                                textColor = swatches.vibrantSwatch?.titleTextColor

                                applyColors()
                            }

                            // Attached on every ready callback, including when no colours were
                            // found.
                            attachAppBarListener()

                            // Returning false leaves Glide to put the bitmap into coverImage as
                            // usual.
                            return false
                        }

                        override fun onLoadFailed(
                            e: GlideException?,
                            model: Any?,
                            target: Target<Bitmap>,
                            isFirstResource: Boolean,
                        ): Boolean {
                            // With no cover to show, the plain series title is set directly.
                            binding.toolbar.title = series.title
                            hideHeaderViews()
                            // Returning false lets Glide go on with its normal failure handling.
                            return false
                        }
                    },
                ).into(binding.coverImage!!)
        } ?: run {
            binding.toolbar.title = series.title
            hideHeaderViews()
        }
    }

    /**
     * Removing the cover and tags and shrinking the app bar to wrap content leaves only the
     * toolbar visible.
     */
    private fun hideHeaderViews() {
        binding.coverImage?.visibility = View.GONE
        binding.tagsLayout?.visibility = View.GONE
        binding.appBar.layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT
    }

    private fun applyColors() {
        val contentColor = contentScrimColor
        val texColor = textColor

        if (contentColor != null && texColor != null) {
            // Forcing alpha to 255 makes the swatch's title colour fully opaque, e.g. 0x80FFFFFF
            // becomes 0xFFFFFFFF.
            val collapsedThemeColor = ColorUtils.setAlphaComponent(texColor, 255)

            binding.collapsingToolbar.setContentScrimColor(contentColor)

            binding.appBar.setBackgroundColor(
                contentColor,
            )

            binding.toolbar.setTitleTextColor(collapsedThemeColor)
            binding.collapsingToolbar.setCollapsedTitleTextColor(
                collapsedThemeColor,
            )

            // MODULATE multiplies the icon's pixels by the colour, so a white icon takes on the
            // swatch's text colour; the up button enabled in setupToolbar supplies this icon.
            binding.toolbar.navigationIcon!!.apply {
                colorFilter = BlendModeColorFilterCompat.createBlendModeColorFilterCompat(
                    collapsedThemeColor,
                    BlendModeCompat.MODULATE,
                )

                binding.toolbar.navigationIcon = this
            }

            binding.toolbar.overflowIcon = binding.toolbar.navigationIcon

            // Cover and tags are made visible again in case hideHeaderViews ran for an earlier
            // series.
            binding.tagsLayout?.apply {
                setBackgroundColor(contentColor)
                visibility = View.VISIBLE
            }

            binding.coverImage?.visibility = View.VISIBLE

            // Expanded so the newly coloured header is in view.
            binding.appBar.setExpanded(true)

            tintShareIcon(collapsedThemeColor)
        }
    }

    private fun attachAppBarListener() {
        binding.appBar.addOnOffsetChangedListener(
            object : AppBarStateChangeListener() {
                override fun onStateChanged(
                    appBarLayout: AppBarLayout,
                    state: Int,
                ) {
                    // When the listener reports state 1, the toolbar shows the model's title; any
                    // other state sets it to an empty string.
                    binding.toolbar.title = if (state == 1) {
                        viewModel.dallatixDetailModel.value?.getTitle()
                    } else {
                        ""
                    }
                }
            },
        )
    }

    private fun observeRelatedList() {
        // The related list's own state, once its view (and with it its view model) exists.
        relatedListFragment?.viewLifecycleOwnerLiveData?.observe(viewLifecycleOwner) { owner ->
            owner ?: return@observe
            // Items are observed with the child's view owner, so the observer ends with that view;
            // EMPTY_RESPONSE hides the container, SUCCESS or ERROR shows it, and other statuses
            // leave it as it is.
            relatedListFragment?.getItemsLiveData()?.observe(owner) {
                when (it.status) {
                    Status.EMPTY_RESPONSE -> binding.secondFragment.hide()
                    Status.SUCCESS, Status.ERROR -> binding.secondFragment.show()
                    else -> Unit
                }
            }
        }
    }

    private fun recalculatePercent(
        percent: Double,
        dallatix: Dallatix,
    ) {
        // Works on the entity the detail model currently holds and writes the new total back into
        // it, so loadPercent sees the update; with no loaded series nothing happens.
        val currentSeries = viewModel.dallatixDetailModel.value?.getEntity()

        currentSeries?.let {
            // Sums the stored percents of every other dallatix in the series, leaving out the one
            // just returned from. Percents are truncated to Int before summing, so 33.9 counts as
            // 33.
            val sumPercent = it.preaches?.items?.filter { currentDallatix ->
                currentDallatix.id != dallatix.id // Desconsiderar o% do culto atual
            }?.sumOf { item ->
                item.percent?.toInt() ?: 0
            }

            sumPercent?.let { sum ->
                val actualPercent = (sum / (currentSeries.totalPreaches ?: 1))

                // Over 90% watched counts as this dallatix's full share of the series
                val percentageRaw =
                    if (percent > 90.0) 100.0 / (currentSeries.totalPreaches ?: 1) else 0.0

                // Continuing the example, a returned percent of 95 adds 100.0 / 4 = 25.0, so the
                // series percent becomes 62.0; at 90 or below it stays 37.0.
                val totalPercent = actualPercent.toDouble() + percentageRaw

                currentSeries.percent = totalPercent
            }
        }
    }

    fun loadPercent() {
        val currentSeries = viewModel.dallatixDetailModel.value?.getEntity()
        // Copies the series percent into the public field; null when nothing has loaded.
        percent = currentSeries?.percent
    }

    private fun currentPercent() = percent

    private fun trackScreenView() {
        // content_id is the series id held by the view model, logged with a fixed screen name
        // under the screen_view event.
        AnalyticsEventBuilder().apply {
            putString("screen_name", "dallatix_series_detail")
            putInt("content_id", viewModel.dallatixSeriesId)
        }.logEvent(requireContext(), "screen_view")
    }
}
