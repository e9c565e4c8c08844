/*
 * Shows a document-upload profile step. It routes taps to a host listener that picks or clears an
 * image and reports upload results back through the view model. Two LiveData resources drive the
 * screen: the upload payload and the current document. For each one, a loading dialog is shown on
 * LOADING and cancelled on SUCCESS or ERROR, and a toast shows the error message. Current-document
 * responses are ignored unless the view model's retryPending is set.
 */
package br.com.velrerix.presentation.profile.flow.custom_views.upload_documents

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.Toast
import androidx.lifecycle.LifecycleOwner
import br.com.velrerix.comuvidaplena.R
import br.com.velrerix.domain.model.profile.ProfileStep
import br.com.velrerix.presentation.model.Status
import br.com.velrerix.presentation.profile.flow.custom_views.CustomThrowable
import br.com.velrerix.presentation.profile.flow.custom_views.CustomView
import br.com.velrerix.presentation.profile.flow.custom_views.MyViewModelInjector
import app.databinding.ProfileCustomViewUploadDocumentsBinding
import app.ui.dialog.LoadingDialog
import org.koin.android.ext.android.inject
import org.koin.core.parameter.parametersOf

class ProfileStepUploadDocumentsView constructor(
    profileStep: ProfileStep,
    viewLifecycleOwner: LifecycleOwner,
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : CustomView<ProfileStepUploadDocumentsViewModel>(profileStep, viewLifecycleOwner, context, attrs, defStyle) {

    override val viewModel: ProfileStepUploadDocumentsViewModel by MyViewModelInjector(context).activity.inject { parametersOf(profileStep) }

    var binding: ProfileCustomViewUploadDocumentsBinding

    /**
     * Set by the host. While it is null, taps and upload results go nowhere.
     */
    var listener: UploadDocumentsListener? = null

    private var uploadDialog: LoadingDialog? = null
    private var currentDocumentsDialog: LoadingDialog? = null

    init {
        binding = ProfileCustomViewUploadDocumentsBinding.inflate(LayoutInflater.from(context), this, true)

        binding.lifecycleOwner = viewLifecycleOwner
        binding.setViewModel(viewModel)

        binding.backLayout.setOnClickListener { listener?.openImagePicker() }
        binding.extraLayout.setOnClickListener { listener?.clearImagePicker() }

        // The observers are registered before the dialogs are built. If a value is delivered right
        // away, the ?. calls just skip the still-null dialog.
        observeUploadDocuments()
        observeCurrentDocuments()

        createUploadDialog()
        createCurrentDocumentsDialog()
    }

    fun observeCurrentDocuments() {
        // This observer only acts while the view model marks a retry as pending, so responses at
        // other times show no dialog or toast.
        viewModel.currentDocument.observe(viewLifecycleOwner, { response ->
            if (!viewModel.retryPending) return@observe

            when (response.status) {
                Status.LOADING -> {
                    currentDocumentsDialog?.show()
                }
                Status.SUCCESS -> {
                    currentDocumentsDialog?.cancel()
                    // The dialog is closed before the view model processes the fetched status.
                    viewModel.handleCurrentDocumentStatus()
                }
                Status.ERROR -> {
                    currentDocumentsDialog?.cancel()

                    // The cast requires the error to be a CustomThrowable, whose resourceMessage
                    // supplies the toast text.
                    Toast.makeText(
                        context,
                        (response.error as CustomThrowable).resourceMessage,
                        Toast.LENGTH_LONG
                    ).show()
                }
                else -> Unit
            }
        })
    }

    fun observeUploadDocuments() {
        viewModel.uploadPayload.observe(viewLifecycleOwner) { response ->
            when (response.status) {
                Status.LOADING -> {
                    uploadDialog?.show()
                }
                Status.SUCCESS -> {
                    uploadDialog?.cancel()
                    // The data must be a DocumentPayload. The host listener is told first, and
                    // then the view model's notifyListener runs.
                    listener?.onDocumentUploaded(response.data as ProfileStepUploadDocumentsViewModel.DocumentPayload)

                    viewModel.notifyListener()
                }
                Status.ERROR -> {
                    // The dialog is cancelled on error as well, so a failed upload does not leave
                    // it on screen.
                    uploadDialog?.cancel()

                    Toast.makeText(
                        context,
                        (response.error as CustomThrowable).resourceMessage,
                        Toast.LENGTH_LONG
                    ).show()
                }
                else -> Unit
            }
        }
    }

    /**
     * The host calls this with the picked file's path, which goes straight to the view model.
     */
    fun onFileSelected(path: String) {
        viewModel.onImageCaptured(path)
    }

    /**
     * This only builds the dialog. The current-document observer shows and cancels it.
     */
    fun createCurrentDocumentsDialog() {
        currentDocumentsDialog = LoadingDialog.LoadingBuilder(context)
            .setTitleAndMessageRes(
                R.string.profile_item_current_documents_loading_title,
                R.string.profile_item_current_documents_loading_subtitle
            )
            .build()
    }

    /**
     * This only builds the dialog. The upload observer shows and cancels it.
     */
    fun createUploadDialog() {
        uploadDialog = LoadingDialog.LoadingBuilder(context)
            .setTitleAndMessageRes(
                R.string.profile_item_upload_documents_loading_title,
                R.string.profile_item_upload_documents_loading_subtitle
            )
            .build()
    }
}
