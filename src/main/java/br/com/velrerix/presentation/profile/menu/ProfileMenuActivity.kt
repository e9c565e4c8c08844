/*
 * Shows a profile menu, tracks a completion progress bar and lets the user change the profile
 * photo. onCreate sets up the binding, toolbar, image picker and loading dialog, then attaches
 * every LiveData observer, and onResume reloads the profile each time the screen returns. The view
 * model's menu, navigation, progress and photoUpdate streams drive the UI. The photo flow runs
 * from a PHOTO_PICKER navigation event to a bottom sheet, then camera or gallery, then
 * onActivityResult into ImagePickerManagement, and finally through onImageSelected to
 * viewModel.updateUserPhoto, whose status feeds the loading dialog, thumbnail and toast.
 */
package br.com.velrerix.presentation.profile.menu

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.MenuInflater
import android.view.MenuItem
import android.widget.Toast
import androidx.appcompat.widget.Toolbar
import androidx.core.view.MenuProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import br.com.velrerix.comuvidaplena.R
import br.com.velrerix.domain.model.home.menu.Menu
import br.com.velrerix.presentation.base.activity.BaseActivity
import br.com.velrerix.presentation.home.model.MenuItemModel
import br.com.velrerix.presentation.model.Status
import br.com.velrerix.presentation.profile.ProfileNavigationOptions
import br.com.velrerix.presentation.profile.confirm_profile.ConfirmProfileFragment
import br.com.velrerix.presentation.profile.home.page.ProfileHomeActivity
import br.com.velrerix.presentation.profile.menu.ProfileMenuViewModel.ProgressUiState.ProgressError
import br.com.velrerix.presentation.settings.home.SettingsActivity
import br.com.velrerix.presentation.utils.management.image_picker.ImagePickerCallbacks
import br.com.velrerix.presentation.utils.management.image_picker.ImagePickerDialogFragment
import br.com.velrerix.presentation.utils.management.image_picker.ImagePickerListener
import br.com.velrerix.presentation.utils.management.image_picker.ImagePickerManagement
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import androidx.core.content.ContextCompat
import app.databinding.ActivityProfileMenuBinding
import decoration.GridSpacingItemDecoration
import decoration.PaddingItemDecoration
import decoration.SpacingItemDecoration2
import app.ui.dialog.LoadingDialog
import app.menu.MenuActionDispatcher
import app.menu.MenuItem as MenuItem2
import home.menu.adapter.HomeMenuAdapter
import home.menu.adapter.MenuListAdapter
import org.koin.androidx.viewmodel.ext.android.viewModel
import analytics.PreferencesWrapper
import app.ui.ToastUtils
import ui.binding.ViewBindings

class ProfileMenuActivity : BaseActivity(), ImagePickerCallbacks, ImagePickerListener {
    private val binding by ViewBindings.activityBinding<ActivityProfileMenuBinding>(R.layout.activity_profile_menu)

    private val viewModel: ProfileMenuViewModel by viewModel()

    /**
     * Assigned in setupLoadingDialog before bindViewModel runs, so the photoUpdate observer can
     * always reach it.
     */
    private lateinit var loadingDialog: LoadingDialog
    private lateinit var imagePickerManagement: ImagePickerManagement
    /**
     * Null until openPhotoPicker runs; it is kept so the sheet can be dismissed after an image is
     * chosen or when dismissBottomSheet is called.
     */
    private var bottomSheetDialog: BottomSheetDialogFragment? = null

    private val actionHandler = MenuActionDispatcher()

    /**
     * On each menu emission, every domain item is wrapped in a MenuItemModel whose doAction goes
     * back to viewModel.executeMenuAction, so clicks reach the activity only through the
     * navigation stream.
     */
    private fun bindMenuItems() {
        viewModel.menu.observe(this) { menu ->
            val menuItems =
                menu.items.map { item ->
                    MenuItemModel(item as MenuItem2, this).apply {
                        doAction = viewModel::executeMenuAction
                    }
                }
            // The layout follows the menu's resolved type: GRID gets a two-column staggered grid,
            // and every other type gets a vertical list.
            if (menu.resolveType() == Menu.Type.GRID) {
                val adapter = HomeMenuAdapter(this, menuItems)
                binding.menuList.setHasFixedSize(false)
                // Two spans laid out vertically; a staggered grid lets items of different heights
                // sit side by side.
                binding.menuList.layoutManager = StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL)
                // The same micro dimension, converted from a float to whole pixels, is used for
                // all three spacing arguments.
                binding.menuList.addItemDecoration(
                    GridSpacingItemDecoration(
                        resources.getDimension(R.dimen.padding_or_margin_micro).toInt(),
                        resources.getDimension(R.dimen.padding_or_margin_micro).toInt(),
                        resources.getDimension(R.dimen.padding_or_margin_micro).toInt(),
                    ),
                )
                binding.menuList.adapter = adapter
            } else {
                // The list branch uses MenuListAdapter, adds tiny padding around the items and
                // puts micro vertical spacing between them.
                val adapter = MenuListAdapter(this, this, menuItems)
                binding.menuList.apply {
                    layoutManager = LinearLayoutManager(binding.root.context, LinearLayoutManager.VERTICAL, false)
                    addItemDecoration(
                        PaddingItemDecoration(
                            this@ProfileMenuActivity.resources.getDimension(R.dimen.padding_or_margin_tiny).toInt(),
                            false,
                        ),
                    )
                    addItemDecoration(
                        SpacingItemDecoration2(
                            verticalSpacing = this@ProfileMenuActivity.resources.getDimension(R.dimen.padding_or_margin_micro).toInt(),
                        ),
                    )
                }
                binding.menuList.adapter = adapter
            }
        }
    }

    private fun bindNavigation() {
        // Only three navigation options act; any other option is ignored. For EXECUTE_MENU_ACTION,
        // the payload is passed on unchecked and handleMenuItem filters it.
        viewModel.navigation.observe(this) { navigation ->
            when (navigation.options) {
                ProfileNavigationOptions.EDIT_PROFILE -> openEditProfile()
                ProfileNavigationOptions.PHOTO_PICKER -> openPhotoPicker()
                ProfileNavigationOptions.EXECUTE_MENU_ACTION -> handleMenuItem(navigation.payload)
                else -> Unit
            }
        }
    }

    private fun bindProgressBar() {
        // Only the Unspecified error selects the error styling; any other error value, including
        // none, draws the progress in normal style.
        viewModel.progress.observe(this) { progress ->
            when (progress.error) {
                ProgressError.Unspecified -> showErrorProgress(progress.value)
                else -> showProgress(progress.value)
            }
        }
    }

    private fun setupMenuProvider() {
        addMenuProvider(
            object : MenuProvider {
                override fun onCreateMenu(
                    menu: android.view.Menu,
                    menuInflater: MenuInflater,
                ) {
                    menuInflater.inflate(R.menu.profile_menu, menu)
                }

                // Returns true only for the configuration item. Settings opens only when a stored
                // user has an email, yet the click is consumed either way.
                override fun onMenuItemSelected(menuItem: MenuItem): Boolean =
                    when (menuItem.itemId) {
                        R.id.profile_menu_configuration -> {
                            PreferencesWrapper.instance.user?.email?.let { email ->
                                SettingsActivity.start(this@ProfileMenuActivity, email)
                            }
                            true
                        }
                        else -> false
                    }
            },
        )
    }

    private fun bindUserResponse() {
        // LOADING shows the blocking dialog and every other status cancels it. SUCCESS also shows
        // the newly picked image and a success toast, while ERROR shows the error's message.
        viewModel.photoUpdate.observe(this) { response ->
            when (response.status) {
                Status.LOADING -> loadingDialog.show()
                Status.SUCCESS -> {
                    loadingDialog.cancel()
                    // On success, the thumbnail is refreshed from the locally picked Uri rather
                    // than from the server response; if nothing was picked, only the toast
                    // appears.
                    if (imagePickerManagement.pickedUri != null) {
                        loadProfileImage(imagePickerManagement.pickedUri!!)
                    }
                    ToastUtils.showShortCenteredToast(this, R.string.profile_home_update_image_success_label)
                }
                Status.ERROR -> {
                    loadingDialog.cancel()
                    ToastUtils.showShortCenteredToast(this, response.error?.message)
                }
                else -> loadingDialog.cancel()
            }
        }
    }

    /**
     * Observers are attached once, from onCreate, and are scoped to this activity's lifecycle.
     */
    private fun bindViewModel() {
        bindMenuItems()
        bindNavigation()
        bindUserResponse()
        bindProgressBar()
        setupMenuProvider()
    }

    // region Action Handling

    private fun handleMenuItem(payload: Any?) {
        // Payloads that are not menu items are ignored. Only IllegalArgumentException from
        // dispatch becomes a toast, and any other exception propagates.
        if (payload !is MenuItem2) return

        try {
            actionHandler.dispatch(payload, this)
        } catch (e: IllegalArgumentException) {
            Toast.makeText(this, e.message, Toast.LENGTH_SHORT).show()
        }
    }

    // endregion

    // region Image Handling

    override fun onImagePickerReady() {
        // The picker callbacks map one to one: the ready signal launches the camera, and the
        // request signal launches the gallery.
        imagePickerManagement.launchCamera()
    }

    override fun onImagePickerRequested() {
        imagePickerManagement.launchGallery()
    }

    /**
     * Closes the sheet before the upload begins, so the loading dialog is not hidden behind it.
     */
    override fun onImageSelected(path: String) {
        bottomSheetDialog?.dismiss()
        viewModel.updateUserPhoto(path)
    }

    // endregion

    // region Intent handle

    override fun onActivityResult(
        requestCode: Int,
        resultCode: Int,
        data: Intent?,
    ) {
        super.onActivityResult(requestCode, resultCode, data)

        // The first matching branch wins. Requests 99 and 98 reach the picker only on RESULT_OK,
        // but request 69 is forwarded with any resultCode, so the manager also sees cancellations.
        when {
            requestCode == 10000 && resultCode == RESULT_OK -> {
                viewModel.loadUserProfile()
            }
            requestCode == 99 && resultCode == RESULT_OK -> {
                imagePickerManagement.onCameraResult(data)
            }
            requestCode == 98 && resultCode == RESULT_OK -> {
                imagePickerManagement.onGalleryResult(data)
            }
            requestCode == 69 -> {
                imagePickerManagement.onActivityResult(resultCode, data)
            }
            // Returning from the profile home screen opened in openEditProfile
            requestCode == 97 -> {
                // When the profile screen reports a pendency, the bar is redrawn with the current
                // value in normal style, and then the view model is asked to show completion.
                if (data?.getBooleanExtra("br.com.velrerix.args_pendency", false) == true) {
                    showProgress(viewModel.progress.value!!.value)
                    viewModel.showCompletionProgress()
                }
            }
        }
    }

    // endregion

    // region Lifecycle functions

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Needed so LiveData expressions in the layout update with the activity lifecycle.
        binding.lifecycleOwner = this
        binding.setViewModel(viewModel)
        initToolbar()
        setupImagePicker()
        setupLoadingDialog()
        // Runs last, because the observers use loadingDialog and imagePickerManagement, which are
        // lateinit and only set by the two calls above.
        bindViewModel()
    }

    override fun onResume() {
        super.onResume()
        // Reloading here refreshes the profile whenever the screen becomes visible again,
        // including after returning from settings or editing.
        viewModel.loadUserProfile()
    }

    // endregion

    // region UI functions

    override fun dismissBottomSheet() {
        bottomSheetDialog?.dismiss()
    }

    private fun openEditProfile() {
        // Only a validated user reaches ProfileHomeActivity, launched with request 97 so its
        // result is handled in onActivityResult. Everyone else gets a confirmation dialog that
        // cannot be dismissed by tapping outside or pressing back.
        if (PreferencesWrapper.instance.user?.wasUserValidated == true) {
            startActivityForResult(
                Intent(this, ProfileHomeActivity::class.java),
                97,
            )
        } else {
            val confirmDialog =
                ConfirmProfileFragment().apply {
                    isCancelable = false
                }
            confirmDialog.show(supportFragmentManager, "customDialog")
        }
    }

    fun openPhotoPicker() {
        // Each call creates a new sheet and replaces the reference, so later dismiss calls affect
        // only the latest one.
        bottomSheetDialog = ImagePickerDialogFragment.newInstance(this)
        bottomSheetDialog?.show(supportFragmentManager, null)
    }

    // endregion

    // region UI update functions

    private fun showErrorProgress(progress: Float) {
        // The two styling helpers differ only in the status flag passed to the bar and the title
        // color: false with the error color here, true with on_surface below.
        binding.progressBar.setProgress(progress)
        binding.progressBar.setStatus(false)
        binding.titleText.setTextColor(ContextCompat.getColor(this, R.color.error))
    }

    private fun showProgress(progress: Float) {
        binding.progressBar.setProgress(progress)
        binding.progressBar.setStatus(true)
        binding.titleText.setTextColor(ContextCompat.getColor(this, R.color.on_surface))
    }

    // endregion

    // region Helper util functions
    private fun initToolbar() {
        // The toolbar must be installed before the title is set, so the title lands on it.
        setupToolbar(binding.headerInclude.toolbar)
        title = getString(R.string.profile_home_toolbar_title)
    }

    private fun setupImagePicker() {
        // The activity is passed twice, as the host and as the callback receiver for the picker's
        // camera and gallery results.
        imagePickerManagement = ImagePickerManagement(this, true, true, this)
    }

    private fun setupLoadingDialog() {
        loadingDialog =
            LoadingDialog.LoadingBuilder(this)
                .setCancelable(false)
                .setTitleAndMessageRes(
                    R.string.profile_home_update_image_title_request,
                    R.string.profile_home_update_image_subtitle_request,
                ).build()
    }

    private fun loadProfileImage(imagePath: Uri) {
        // The image is decoded as a bitmap and center-cropped. DiskCacheStrategy.NONE skips
        // Glide's disk cache, so each load reads the Uri afresh.
        Glide.with(this)
            .asBitmap()
            .load(imagePath)
            .diskCacheStrategy(DiskCacheStrategy.NONE)
            .centerCrop()
            .into(binding.thumbImage)
    }

    // endregion

    companion object {
        fun start(activity: Activity) {
            // Started without a request code, so the caller receives no result back.
            activity.startActivity(Intent(activity, ProfileMenuActivity::class.java))
        }
    }
}
