/*
 * Drives the profile screen: a server-defined menu shown as a two-column grid or a vertical list,
 * a progress bar, the user photo, a feeling button and a photo picker. onCreateView inflates the
 * binding, and onViewCreated builds the loading dialog and image picker before bindAll attaches
 * the observers that use them. The ProfileViewModel's LiveData and flows push state, and this
 * class only renders it. Navigation events from the view model either dispatch a menu action, open
 * the edit screen or show the picker sheet. Camera and gallery results come back through
 * onActivityResult, are routed by request code to ImagePickerManagement, and end in
 * onImageSelected, which sends the path to the view model.
 */
package br.com.velrerix.presentation.profile

import app.menu.MenuActionDispatcher
import app.menu.MenuItem
import home.menu.adapter.HomeMenuAdapter
import home.menu.adapter.InteractionHandler
import home.menu.adapter.MenuListAdapter
import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import br.com.velrerix.comuvidaplena.R
import br.com.velrerix.domain.model.home.menu.Menu
import br.com.velrerix.presentation.base.extensions.hide
import br.com.velrerix.presentation.base.extensions.show
import br.com.velrerix.presentation.home.model.MenuItemModel
import br.com.velrerix.presentation.home.pro.HomeProActivity
import br.com.velrerix.presentation.model.Status
import br.com.velrerix.presentation.profile.menu.ProfileMenuActivity
import br.com.velrerix.presentation.utils.management.image_picker.ImagePickerCallbacks
import br.com.velrerix.presentation.utils.management.image_picker.ImagePickerDialogFragment
import br.com.velrerix.presentation.utils.management.image_picker.ImagePickerListener
import br.com.velrerix.presentation.utils.management.image_picker.ImagePickerManagement
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import androidx.core.content.ContextCompat
import app.databinding.ProfileFragmentBinding
import decoration.GridSpacingItemDecoration
import decoration.MarginItemDecoration
import decoration.PaddingItemDecoration
import decoration.SpacingItemDecoration2
import app.ui.dialog.LoadingDialog
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.launch
import org.koin.androidx.viewmodel.ext.android.viewModel
import app.share2.ShareContent
import app.share2.ShareHelper
import app.resources.ProcessState
import app.ui.SnackbarUtils
import app.ui.ToastUtils

class ProfileFragment :
    Fragment(),
    HomeProActivity.HomeNavigationFragment,
    ImagePickerCallbacks,
    ImagePickerListener {
    /**
     * Assigned in onCreateView, so any access before the view is inflated throws
     * UninitializedPropertyAccessException.
     */
    internal lateinit var binding: ProfileFragmentBinding
    /**
     * Stays null until the menu first loads, so live-state updates that arrive earlier are
     * dropped. It holds whichever grid or list adapter was built last.
     */
    private var adapter: InteractionHandler? = null
    /**
     * Built in onViewCreated before bindAll, because the feeling observer shows and cancels it.
     */
    private lateinit var mLoadingDialog: LoadingDialog
    /**
     * Also created in onViewCreated. onActivityResult and the camera and gallery callbacks depend
     * on it being set by then.
     */
    private lateinit var imagePickerManagement: ImagePickerManagement
    /**
     * Holds the picker sheet that is currently open, so a selection or dismissBottomSheet can
     * close it. Safe calls make both a no-op when no sheet was ever shown.
     */
    private var bottomSheetDialog: BottomSheetDialogFragment? = null

    private val viewModel: ProfileViewModel by viewModel()

    private val dispatcher = MenuActionDispatcher()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Installed on the activity's manager before inflation, so fragments that this manager
        // creates afterwards go through ProfileFragmentFactory.
        requireActivity()
            .supportFragmentManager
            .fragmentFactory = ProfileFragmentFactory()
        binding = ProfileFragmentBinding.inflate(inflater)
        // Without a lifecycle owner, data-binding expressions on the view model's LiveData would
        // not update.
        binding.lifecycleOwner = viewLifecycleOwner
        binding.setViewModel(viewModel)
        setHasOptionsMenu(true)
        return binding.root
    }

    override fun onResume() {
        super.onResume()

        // Runs on every resume, so the profile image is refreshed each time the screen returns
        // to the foreground, not only on first creation.
        refreshData()
        // Reloads the profile on every resume, not just at creation, so changes made on other
        // screens show up here.
        viewModel.loadProfile()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        createLoadingDialog()
        // Receives the activity, two flags and this fragment, which implements the picker callback
        // interfaces.
        imagePickerManagement = ImagePickerManagement(requireActivity(), true, true, this)
        setupToolbar()
        setupFeelingButton()
        // Observers are attached only after the dialog, picker and toolbar exist, because their
        // handlers touch all three.
        bindAll()
        setupListeners()
    }

    override fun onNavigationShown() {
        // do nothing
    }

    override val toolbar: Toolbar
        get() = binding.statsInclude.toolbar

    /**
     * Returning false leaves back handling to the host.
     */
    override fun handleBackPressed(): Boolean = false

    override val title: String
        get() = getString(R.string.profile_home_toolbar_title)

    /**
     * Branches are checked in order and only the first match runs. Codes 97 and 69 do not check
     * resultCode. For example, code 69 with RESULT_CANCELED is still passed on to
     * imagePickerManagement.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, intent: Intent?) {
        super.onActivityResult(requestCode, resultCode, intent)

        if (requestCode == 10000 && resultCode == Activity.RESULT_OK) {
            viewModel.loadProfile()
        } else if (requestCode == 97 &&
            intent?.getBooleanExtra("br.com.velrerix.args_pendency", false) == true
        ) {
            // Shows the current progress value with the normal style, then tells the view model to
            // dismiss its progress state.
            showProgress(viewModel.progress.value!!.value)
            viewModel.dismissProgress()
        } else if (requestCode == 99 && resultCode == Activity.RESULT_OK) {
            imagePickerManagement.onCameraResult(intent)
        } else if (requestCode == 98 && resultCode == Activity.RESULT_OK) {
            imagePickerManagement.onGalleryResult(intent)
        } else if (requestCode == 69) {
            imagePickerManagement.onActivityResult(resultCode, intent)
        }
    }

    override fun onImagePickerReady() {
        imagePickerManagement.launchCamera()
    }

    override fun onImagePickerRequested() {
        imagePickerManagement.launchGallery()
    }

    override fun dismissBottomSheet() {
        bottomSheetDialog?.dismiss()
    }

    /**
     * Closes the sheet before the upload starts. The loading dialog then follows the view model's
     * feeling state.
     */
    override fun onImageSelected(path: String) {
        bottomSheetDialog?.dismiss()
        viewModel.updateUserPhoto(path)
    }

    private fun openPhotoPicker() {
        // Each open creates a new sheet and overwrites the stored reference.
        bottomSheetDialog = ImagePickerDialogFragment.newInstance(this)
        // Uses childFragmentManager so the sheet belongs to this fragment's lifecycle.
        bottomSheetDialog?.show(childFragmentManager, null)
    }

    private fun bindAll() {
        bindMenuItems()
        bindNavigation()
        bindUserResponse()
        bindIsLiveActive()
        bindProgressBar()
        observeShareResponse()
        bindFeelingButton()
    }

    private fun bindNavigation() {
        // The when covers the three navigation options. Only EXECUTE_MENU_ACTION uses the payload.
        viewModel.navigation.observe(viewLifecycleOwner) { nav ->
            nav.apply {
                when (options) {
                    ProfileNavigationOptions.EXECUTE_MENU_ACTION -> handleMenuAction(payload)
                    ProfileNavigationOptions.EDIT_PROFILE -> openEditProfile()
                    ProfileNavigationOptions.PHOTO_PICKER -> openPhotoPicker()
                }
            }
        }
    }

    private fun bindProgressBar() {
        viewModel.progress.observe(viewLifecycleOwner) {
                // Both branches draw the same value. Any error other than NoError switches the bar
                // to failed status and the text to the error colour.
                if (it.error == ProfileViewModel.ProgressUiState.ProgressError.NoError) {
                    showProgress(it.value)
                } else {
                    showErrorProgress(it.value)
                }
        }
    }

    private fun bindUserResponse() {
        viewModel.feeling.observe(viewLifecycleOwner) { response ->
                when (response.status) {
                    Status.LOADING -> {
                        mLoadingDialog.show()
                    }
                    Status.SUCCESS -> {
                        mLoadingDialog.cancel()
                    }
                    Status.ERROR -> {
                        mLoadingDialog.cancel()
                        ToastUtils.showShortCenteredToast(
                            requireActivity(),
                            response.error?.message
                        )
                    }
                    else -> {
                        mLoadingDialog.cancel()
                    }
                }
        }
    }

    private fun bindIsLiveActive() {
        viewModel.liveActiveState.observe(viewLifecycleOwner) {
                adapter?.setLiveActive(it)
        }
    }

    private fun bindMenuItems() {
        viewModel.menu.observe(viewLifecycleOwner) {
                // States other than these three are ignored and leave the current views as they
                // are.
                if (it is ProcessState.Processing) {
                    showMenuLoading()
                } else if (it is ProcessState.Processed) {
                    // The processed data is cast to Menu, and the cast throws if it holds any
                    // other type.
                    onMenuLoadedSuccessfully(it.data as Menu)
                } else if (it is ProcessState.Error) {
                    onMenuError()
                }
        }
    }

    private fun onMenuLoadedSuccessfully(menu: Menu) {
        val menuItemsModel = menu
            .items
            .map {
                // Each item must be a MenuItem for this cast to succeed. Each model gets its own
                // MenuItemAction that wraps the view model.
                val itemModel = MenuItemModel(it as MenuItem, requireContext())
                itemModel.action = MenuItemAction(viewModel)
                itemModel
            }

        // Only GRID selects the grid layout. Every other resolved type falls back to the list.
        if (menu.resolveType() == Menu.Type.GRID) {
            setupGridMenu(menuItemsModel)
        } else {
            setupListMenu(menuItemsModel)
        }

        // Clears the loading and error views, so only the menu stays visible.
        binding.footerInclude.loadContainer.hide()
        binding.headerInclude.container.hide()
        binding.recyclerView.show()
    }

    private fun setupGridMenu(items: List<MenuItemModel>) {
        val adapter = HomeMenuAdapter(viewLifecycleOwner, items)
        // Stored so that later liveActiveState updates reach the adapter that is on screen.
        this.adapter = adapter

        with(binding.recyclerView) {
            setHasFixedSize(false)
            isNestedScrollingEnabled = false

            // Two vertical spans. The item decoration below repeats spanCount 2, so the two values
            // must change together.
            val layoutManager = StaggeredGridLayoutManager(
                2,
                StaggeredGridLayoutManager.VERTICAL
            )

            setLayoutManager(layoutManager)

            // toInt truncates the pixel dimension, so 4.5px becomes 4.
            val microMargin = resources.getDimension(R.dimen.padding_or_margin_micro).toInt()

            addItemDecoration(
                GridSpacingItemDecoration(
                    spanCount = 2,
                    lineCellSpacing = microMargin,
                    columnCellSpacing = microMargin
                )
            )
        }

        binding.recyclerView.adapter = adapter
    }

    private fun setupListMenu(items: List<MenuItemModel>) {
        val adapter = MenuListAdapter(requireContext(), viewLifecycleOwner, items)
        this.adapter = adapter

        with(binding.recyclerView) {
            layoutManager = LinearLayoutManager(
                binding.root.context,
                LinearLayoutManager.VERTICAL,
                false
            )
            // The outer fragment is qualified because this block's receiver is the RecyclerView,
            // which also has resources.
            val microMarginPadding = this@ProfileFragment.resources.getDimension(R.dimen.padding_or_margin_micro).toInt()
            val tiny = this@ProfileFragment.resources.getDimension(R.dimen.padding_or_margin_tiny).toInt()

            // Three decorations stack on each item: padding of the tiny size, then spacing and
            // margin of the micro size.
            addItemDecoration(
                PaddingItemDecoration(
                    tiny,
                    false
                )
            )

            addItemDecoration(
                SpacingItemDecoration2(
                    microMarginPadding,
                    microMarginPadding
                )
            )

            addItemDecoration(
                MarginItemDecoration(
                    microMarginPadding,
                    true
                )
            )
        }

        binding.recyclerView.adapter = adapter
    }

    /**
     * The loading footer is the only view left visible.
     */
    private fun showMenuLoading() {
        binding.footerInclude.loadContainer.show()
        binding.recyclerView.hide()
        binding.headerInclude.container.hide()
    }

    private fun onMenuError() {
        binding.recyclerView.hide()
        binding.footerInclude.loadContainer.hide()
        // The header serves as the retry target, and tapping it asks the view model to reload the
        // menu.
        binding.headerInclude.container.show()

        binding.headerInclude.container.setOnClickListener {
            viewModel.reloadMenu()
        }
    }

    private fun openEditProfile() {
        startActivity(Intent(activity, ProfileMenuActivity::class.java))
    }

    private fun showErrorProgress(progress: Float) {
        binding.progressBar.setProgress(progress)
        binding.progressBar.setStatus(false)
        binding.statusText.setTextColor(
            ContextCompat.getColor(requireContext(), R.color.error)
        )
    }

    private fun showProgress(progress: Float) {
        binding.progressBar.setProgress(progress)
        binding.progressBar.setStatus(true)
        binding.statusText.setTextColor(
            ContextCompat.getColor(requireContext(), R.color.on_surface)
        )
    }

    private fun createLoadingDialog() {
        // The dialog cannot be cancelled by the user, so only the feeling observer's cancel calls
        // close it.
        mLoadingDialog = LoadingDialog
            .LoadingBuilder(requireContext())
            .setCancelable(false)
            .setTitleAndMessageRes(
                R.string.profile_home_update_image_title_request,
                R.string.profile_home_update_image_subtitle_request
            )
            .build()
    }

    private fun bindFeelingButton() {
        // Runs in the fragment's lifecycleScope, so collection goes on until the fragment itself
        // is destroyed, not just its view.
        lifecycleScope.launch {
            viewModel.feelingFlow.collect(FeelingButtonStateCollector(this@ProfileFragment))
        }
    }

    private fun setupFeelingButton() {
        // A boolean resource turns the feature on. When it is false, the latest feeling is never
        // loaded and the button is hidden.
        if (requireContext().resources.getBoolean(R.bool.has_feeling_notification)) {
            viewModel.loadLatestFeeling()
        } else {
            binding.feelingButton.hide()
        }
    }

    private fun handleMenuAction(payload: Any?) {
        (payload as? MenuItem)?.let {
            try {
                dispatcher.dispatch(it, requireContext())
            } catch (e: IllegalArgumentException) {
                Toast.makeText(requireContext(), e.message, Toast.LENGTH_SHORT).show()
            }
        }
    }

    private fun setupToolbar() {
        (requireActivity() as AppCompatActivity).setSupportActionBar(binding.statsInclude.toolbar)
        // Sets the activity title from profile_menu_toolbar_title, while the title property
        // returns profile_home_toolbar_title.
        requireActivity().title = getString(R.string.profile_menu_toolbar_title)
    }

    private fun loadProfileImage() {
        // currentUser can be null, and in that case a null photo is passed to Glide.
        val img = viewModel.currentUser

        Glide
            .with(this)
            .asBitmap()
            .load(img?.photo)
            .diskCacheStrategy(DiskCacheStrategy.ALL)
            .centerCrop()
            .into(binding.leftImage)
    }

    private fun refreshData() {
        loadProfileImage()
    }

    private fun observeShareResponse() {
        viewModel.more.observe(viewLifecycleOwner) { response ->
                if (response.status == Status.SUCCESS) {
                    val shareContent = response.data as ShareContent
                    ShareHelper(requireContext(), shareContent).shareApp()
                } else if (response.status == Status.ERROR) {
                    SnackbarUtils.showIndefiniteMessage(
                        requireContext(),
                        binding.root,
                        R.string.share_error
                    )
                }
        }
    }

    private fun setupListeners() {
        // After a feeling is sent, the latest feeling is reloaded, and feelingFlow then updates
        // the button.
        binding.feelingButton.setAfterFeelingSentAction { viewModel.reloadLatestFeeling() }
    }

    companion object {
        fun newInstance(): Fragment = ProfileFragment().apply {
            // Arguments are an empty Bundle, so the fragment always has a non-null arguments
            // object.
            arguments = Bundle()
        }
    }
}
