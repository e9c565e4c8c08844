/*
 * Runs one step of the profile flow. It reads a ProfileStep from the arguments, builds that step's
 * custom view through ProfileStepViewFactory, and wires the two buttons to the view's view model:
 * the secondary button calls submit and the primary button calls fetch, each with this fragment as
 * callback. When the view model reports completion through navigateToStep, the fragment records
 * itself as the shared ProfileFlowViewModel's stepCallback and passes the result on. The next
 * movement state then triggers proceedNext, which opens one of three finish dialogs whose buttons
 * report to the ProfileStepListener. Camera and gallery results go through ImagePickerManagement
 * to an upload-documents view.
 */
package br.com.velrerix.presentation.profile.flow

import android.app.Activity
import android.app.AlertDialog
import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import br.com.velrerix.comuvidaplena.R
import app.databinding.ProfileFinishedEditFlowDialogBinding
import app.databinding.ProfileFinishedFlowDialogBinding
import app.databinding.ProfileFinishedLastFlowDialogBinding
import app.databinding.ProfileGenericItemFragmentBinding
import app.ui.ToastUtils
import app.ui.dialog.LoadingDialog
import br.com.velrerix.domain.model.profile.ProfileStep
import br.com.velrerix.presentation.base.extensions.hideKeyboard
import finished.FinishedFlowHandler
import steps.FinishedStepResult
import br.com.velrerix.presentation.profile.ProfileFragmentFactory
import br.com.velrerix.presentation.profile.flow.custom_views.ProfileStepButtonsProvider
import br.com.velrerix.presentation.profile.flow.custom_views.ProfileStepView
import br.com.velrerix.presentation.profile.flow.custom_views.ProfileStepViewFactory
import br.com.velrerix.presentation.profile.flow.custom_views.upload_documents.ProfileStepUploadDocumentsView
import br.com.velrerix.presentation.profile.flow.custom_views.upload_documents.ProfileStepUploadDocumentsViewModel
import br.com.velrerix.presentation.profile.flow.custom_views.upload_documents.UploadDocumentsListener
import br.com.velrerix.presentation.utils.management.image_picker.ImagePickerCallbacks
import br.com.velrerix.presentation.utils.management.image_picker.ImagePickerManagement
import org.koin.androidx.viewmodel.ext.android.sharedViewModel

/**
 * It implements the listener and callback interfaces so that the custom view, its view model and
 * the image picker can all call back into this one fragment.
 */
class ProfileGenericStepFragment : Fragment(), UploadDocumentsListener, ImagePickerCallbacks, ProfileStepHost,
    ProfileStepCallback {

    private lateinit var binding: ProfileGenericItemFragmentBinding
    /**
     * Assigned in onCreateView before any other member reads it, and reading it earlier throws.
     */
    private lateinit var profileStep: ProfileStep
    /**
     * Only newInstance assigns it, so while it is null the dialog buttons just close their dialog.
     */
    private var listener: ProfileStepListener? = null
    /**
     * Stays null when the factory returns something other than a ProfileStepView, and then both
     * buttons do nothing beyond hiding the keyboard.
     */
    private var currentView: ProfileStepView? = null
    private var loadingDialog: LoadingDialog? = null

    private var imagePicker: ImagePickerManagement? = null

    /**
     * Scoped to the activity, so every step fragment shares one instance. This is why
     * observeViewModel compares stepCallback against this fragment.
     */
    private val flowViewModel: ProfileFlowViewModel by sharedViewModel()

    private fun createLoadingDialog() {
        this.loadingDialog =
            LoadingDialog.LoadingBuilder(requireContext())
                .setTitleAndMessageRes(
                    R.string.profile_basic_info_loading_title,
                    R.string.profile_basic_info_loading_subtitle
                )
                .build()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // A missing step is treated as a programming error and fails here, rather than leaving the
        // lateinit field unset.
        profileStep = arguments?.getParcelable<ProfileStep>(PROFILE_STEP_ARG)
            ?: throw IllegalArgumentException("ProfileStep must be provided")

        // This replaces the factory on the activity's fragment manager, so later fragments that
        // manager creates are built through ProfileFragmentFactory.
        requireActivity().supportFragmentManager.fragmentFactory = ProfileFragmentFactory()

        binding = ProfileGenericItemFragmentBinding.inflate(inflater).apply {
            lifecycleOwner = viewLifecycleOwner
        }
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // These run here rather than in onCreateView because they need the view lifecycle owner
        // and the binding.
        createLoadingDialog()
        addCustomView()
        observeViewModel()
        initImagePicker()

        binding.secondaryButton.setOnClickListener {
            hideKeyboard()
            currentView?.viewModel?.submit(this)
        }

        binding.primaryButton.setOnClickListener {
            hideKeyboard()
            currentView?.viewModel?.fetch(this)
        }
    }

    /**
     * The factory's result is handled as an untyped value, so each bind helper checks its own
     * interface and returns early. One view may satisfy several of them or none.
     */
    private fun addCustomView() {
        val factory = ProfileStepViewFactory()
        val customView =
            factory.createStepView(requireContext(), viewLifecycleOwner, profileStep, parentFragmentManager)
        binding.container.addView(customView)
        bindCustomView(customView)
        bindButtonTexts(customView)
        bindUploadListener(customView)
    }

    private fun bindUploadListener(customView: Any?) {
        if (customView !is ProfileStepUploadDocumentsView) return
        customView.listener = this
    }

    private fun bindCustomView(customView: Any?) {
        if (customView !is ProfileStepView) return
        currentView = customView
        // The primary button only appears for optional steps that are not the last step. Required
        // steps and the final step hide it.
        binding.primaryButton.visibility =
            if (customView.viewModel.isOptional() && !flowViewModel.isLastStep()) View.VISIBLE else View.GONE
    }

    /**
     * On the last step both labels come from fixed save strings. Otherwise they come from the
     * provider, and a null resource id leaves the text already in the layout.
     */
    private fun bindButtonTexts(customView: Any?) {
        if (customView !is ProfileStepButtonsProvider) return

        (if (flowViewModel.isLastStep()) R.string.profile_flow_generic_fragment_next_button_save else customView.nextButtonTextResource)
            ?.let { binding.secondaryButton.text = getString(it) }

        (if (flowViewModel.isLastStep()) R.string.profile_flow_generic_fragment_jump_button_save else customView.jumpButtonTextResource)
            ?.let { binding.primaryButton.text = getString(it) }
    }

    /**
     * Bound to viewLifecycleOwner, so the observer is removed along with this fragment's view.
     */
    private fun observeViewModel() {
        flowViewModel.movementStateLive.observe(viewLifecycleOwner) {
            // Only the fragment that finished the current step reacts to the new state
            if (flowViewModel.stepCallback == this) proceedNext()
        }
    }

    private fun initImagePicker() {
        imagePicker = ImagePickerManagement(requireActivity(), cropAfterCapture = true, cropAfterPick = true, callback = this)
    }

    override fun onPhotoPathReceived(photoPath: String) {
        (currentView as? ProfileStepUploadDocumentsView)?.onFileSelected(photoPath)
    }

    override fun openImagePicker() {
        imagePicker?.launchCamera()
    }

    override fun clearImagePicker() {
        imagePicker?.launchGallery()
    }

    /**
     * Request codes 99 and 98 are forwarded only with RESULT_OK. Code 69 is forwarded with any
     * result code. Other codes are ignored, and so is everything while imagePicker is null.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        imagePicker?.let {
            when {
                requestCode == 99 && resultCode == Activity.RESULT_OK -> it.onCameraResult(data)
                requestCode == 98 && resultCode == Activity.RESULT_OK -> it.onGalleryResult(data)
                requestCode == 69 -> it.onActivityResult(resultCode, data)
            }
        }
    }

    /**
     * The payload is kept in the shared view model so it outlives this fragment.
     */
    override fun onDocumentUploaded(data: ProfileStepUploadDocumentsViewModel.DocumentPayload) {
        flowViewModel.documentPayload = data
    }

    /**
     * Checks run in order: a sequential flow always gets the save dialog, even when a warning
     * would apply. The count is the size of the map in movementStateLive, so a map of 3 entries
     * gives 3, while a null or non-HashMap value gives 0.
     */
    private fun proceedNext() {
        val data = FinishedFlowHandler(
            flowViewModel.profileFlow,
            (flowViewModel.movementStateLive.value as? HashMap<*, *>)?.size ?: 0
        )

        if (flowViewModel.sequential) {
            showSaveDialog(data)
            return
        }

        if (data.shouldShowWarning()) {
            showWarningDialog(data)
            return
        }

        showConfirmDialog(data)
    }

    /**
     * The dialog cannot be cancelled, so its only way out is the confirm button, which calls
     * onProceed. The transparent window background lets the layout's own shape show.
     */
    private fun showSaveDialog(data: FinishedFlowHandler) {
        val dialogBinding = ProfileFinishedEditFlowDialogBinding.inflate(layoutInflater)

        val builder = AlertDialog.Builder(requireContext())
        builder.setView(dialogBinding.root)
        builder.setCancelable(false)
        dialogBinding.lifecycleOwner = viewLifecycleOwner
        dialogBinding.setItem(data)
        val dialog = builder.create()

        dialogBinding.confirmButton.setOnClickListener {
            dialog.cancel()
            listener?.onProceed()
        }

        dialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        dialog.show()
    }

    /**
     * Confirm leads to onSkip while the close button leads to onProceed. Both dismiss the dialog
     * first.
     */
    private fun showConfirmDialog(data: FinishedFlowHandler) {
        val dialogBinding = ProfileFinishedFlowDialogBinding.inflate(layoutInflater)

        val builder = AlertDialog.Builder(requireContext())
        builder.setView(dialogBinding.root)
        builder.setCancelable(false)
        dialogBinding.lifecycleOwner = viewLifecycleOwner
        dialogBinding.setHandler(data)
        val dialog = builder.create()

        dialogBinding.confirmButton.setOnClickListener {
            dialog.cancel()
            listener?.onSkip()
        }

        dialogBinding.closeButton.setOnClickListener {
            dialog.cancel()
            listener?.onProceed()
        }

        dialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        dialog.show()
    }

    /**
     * It is shown only in a non-sequential flow when shouldShowWarning is true. Its single button
     * calls onProceed.
     */
    private fun showWarningDialog(data: FinishedFlowHandler) {
        val dialogBinding = ProfileFinishedLastFlowDialogBinding.inflate(layoutInflater)

        val builder = AlertDialog.Builder(requireContext())
        builder.setView(dialogBinding.root)
        builder.setCancelable(false)
        dialogBinding.lifecycleOwner = viewLifecycleOwner
        dialogBinding.viewModel = data
        val dialog = builder.create()

        dialogBinding.button.setOnClickListener {
            dialog.cancel()
            listener?.onProceed()
        }

        dialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        dialog.show()
    }

    companion object {
        private const val PROFILE_STEP_ARG = "PROFILE_STEP_ARG"

        /**
         * The listener is stored as a field, not in the arguments Bundle, so only the step itself
         * goes through the Parcelable argument.
         */
        fun newInstance(
            profileStep: ProfileStep,
            listener: ProfileStepListener
        ) = ProfileGenericStepFragment().apply {
            arguments = Bundle().apply { putParcelable(PROFILE_STEP_ARG, profileStep) }
            this.listener = listener
        }
    }

    /**
     * stepCallback is set before onStepFinished, so the check in observeViewModel already matches
     * this fragment when the movement state changes.
     */
    override fun navigateToStep(nextStep: FinishedStepResult) {
        flowViewModel.stepCallback = this
        flowViewModel.onStepFinished(nextStep)
    }

    /**
     * Uses requireActivity and requireContext, so a call while the fragment is not attached
     * throws.
     */
    override fun showMessage(messageRes: Int) {
        ToastUtils.showShortCenteredToast(requireActivity(), requireContext().getString(messageRes))
    }
}
