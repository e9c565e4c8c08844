/*
 * Collects a new member's name, e-mail, phone and optional photo into the view model's
 * addMemberModel as the user types; the view model then validates and sends the request. The view
 * model answers through two streams: field errors shown under each input, and navigation options.
 * Those options open the photo chooser, show or close a non-cancellable loading dialog, or finish.
 * On a processed request, the created member and its status name go back to the caller with
 * RESULT_OK. The member status and the meeting come from the intent that start builds.
 */
package br.com.velrerix.presentation.cell.management.report.register.addmember

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.os.Bundle
import android.os.Parcelable
import android.util.Base64
import android.widget.Toast
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.widget.doAfterTextChanged
import app.databinding.ReportCellMeetingRegisterAddMemberActivityBinding
import app.ui.dialog.LoadingDialog
import br.com.velrerix.comuvidaplena.R
import br.com.velrerix.presentation.base.activity.BaseActivity
import br.com.velrerix.presentation.cell.management.report.list.ReportCellMeetingUI
import br.com.velrerix.presentation.cell.management.report.register.models.ReportCellMeetingRegisterMemberStatus
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import org.koin.core.parameter.parametersOf
import permissions.dispatcher.PermissionRequest
import permissions.dispatcher.ktx.PermissionsRequester
import permissions.dispatcher.ktx.constructPermissionsRequest
import ui.binding.activityBinding
import java.io.ByteArrayOutputStream

/**
 * Form of a new cell member (participant or visitor) for the meeting report: name, e-mail, phone
 * and an optional photo from the camera or the gallery. The created member goes back to the caller
 * under the same extras the member search uses.
 */
class ReportCellMeetingRegisterAddMemberActivity : BaseActivity() {

    private val binding: ReportCellMeetingRegisterAddMemberActivityBinding by activityBinding(R.layout.report_cell_meeting_register_add_member_activity)

    /**
     * Built on first access, which is binding.setViewModel in onCreate, and only on the main
     * thread. The status and meeting are read from the intent at that moment; each becomes null if
     * its extra is missing or of another type.
     */
    private val viewModel: ReportCellMeetingRegisterAddMemberViewModel by lazy(
        LazyThreadSafetyMode.NONE,
        ReportCellMeetingRegisterAddMemberViewModelProducer(this, null, null) {
            parametersOf(
                intent.getParcelableExtra<Parcelable>(MEMBER_STATUS) as? ReportCellMeetingRegisterMemberStatus,
                intent.getParcelableExtra<Parcelable>(CELL_MEETING) as? ReportCellMeetingUI,
            )
        },
    )

    private lateinit var loadingDialog: LoadingDialog
    private lateinit var cameraRequester: PermissionsRequester
    private lateinit var galleryRequester: PermissionsRequester

    /**
     * The preview contract yields a bitmap, or null when the user backs out, in which case nothing
     * changes.
     */
    private val takePhoto = registerForActivityResult(ActivityResultContracts.TakePicturePreview()) { bitmap ->
        bitmap?.let { setPhoto(it) }
    }

    /**
     * A null uri (nothing picked) or a stream that does not decode to a bitmap leaves the photo
     * unchanged; the stream is closed after decoding.
     */
    private val pickPhoto = registerForActivityResult(ActivityResultContracts.GetContent()) { uri ->
        uri?.let { contentResolver.openInputStream(it)?.use { stream -> BitmapFactory.decodeStream(stream) } }
            ?.let { setPhoto(it) }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // This first read creates the view model before anything else uses it;
        // executePendingBindings applies the bound values right away.
        binding.setViewModel(viewModel)
        binding.lifecycleOwner = this
        binding.executePendingBindings()

        setupToolbar(binding.toolbar.toolbar)
        // With no status extra, the title and button text from the layout stay as they are.
        viewModel.memberStatus?.let {
            title = getString(it.toolbar_title)
            binding.confirmButton.setText(it.confirm_button_text)
        }

        // The wrapper classes bind the public callbacks below; once CAMERA is granted, the camera
        // preview is launched.
        cameraRequester = constructPermissionsRequest(
            Manifest.permission.CAMERA,
            onShowRationale = OnCameraShowRationale(this),
            onPermissionDenied = OnCameraDenied(this),
            onNeverAskAgain = OnCameraNeverAskAgain(this),
        ) { takePhoto.launch(null) }
        // The same flow for READ_EXTERNAL_STORAGE, ending in the image picker.
        galleryRequester = constructPermissionsRequest(
            Manifest.permission.READ_EXTERNAL_STORAGE,
            onShowRationale = OnExternalStorageShowRationale(this),
            onPermissionDenied = OnExternalStorageDenied(this),
            onNeverAskAgain = OnExternalStorageNeverAskAgain(this),
        ) { pickPhoto.launch("image/*") }

        // Not cancellable, so the user cannot dismiss it while a request runs; only the error or
        // processed options close it.
        loadingDialog = LoadingDialog.LoadingBuilder(this)
            .setCancelable(false)
            .setTitleAndMessageRes(
                R.string.report_cell_meeting_register_search_member_title_request,
                R.string.report_cell_meeting_register_search_member_subtitle_request,
            )
            .build()

        bindFields()
        bindErrors()
        bindNavigation()
    }

    private fun bindFields() {
        val model = viewModel.addMemberModel
        binding.nameInput.doAfterTextChanged { model.name.set(it?.toString().orEmpty()) }
        binding.emailInput.doAfterTextChanged { model.email.set(it?.toString().orEmpty()) }
        // Registering the phone input with the picker makes fullNumberWithPlus combine the chosen
        // country code with the typed digits.
        binding.countryCodePicker.registerCarrierNumberEditText(binding.cellphoneInput)
        binding.countryCodePicker.setPhoneNumberValidityChangeListener { model.setValidInternational(it) }
        binding.cellphoneInput.doAfterTextChanged {
            val picker = binding.countryCodePicker
            // On every edit the model gets three values: the full number, whether the country code
            // differs from 55, and the code with its plus. For example, +1 with 5551234567 typed
            // gives "+15551234567", true and "+1".
            model.setCellphone(picker.fullNumberWithPlus, picker.selectedCountryCode != BRAZIL_CODE, picker.selectedCountryCodeWithPlus)
        }
        binding.photoImage.setOnClickListener { viewModel.navigateToAddPhoto() }
        binding.confirmButton.setOnClickListener { viewModel.addMember() }
    }

    private fun bindErrors() {
        // errors maps a field to a string resource; a field absent from the map gets null, which
        // clears its error text.
        viewModel.addMemberModel.errors.observe(this) { errors ->
            val text = { field: ReportCellMeetingRegisterAddMemberModel.FieldType -> errors[field]?.let(::getString) }
            binding.nameInputLayout.error = text(ReportCellMeetingRegisterAddMemberModel.FieldType.NAME)
            binding.emailInputLayout.error = text(ReportCellMeetingRegisterAddMemberModel.FieldType.EMAIL)
            binding.cellphoneInputLayout.error = text(ReportCellMeetingRegisterAddMemberModel.FieldType.CELLPHONE)
        }
    }

    private fun bindNavigation() {
        // Each emission pairs an option with a message; the message is only shown for a failed
        // request.
        viewModel.navigation.observe(this) { (option, message) ->
            when (option) {
                // Both options close the form without setting a result.
                ReportCellMeetingRegisterAddMemberNavigationOption.BACK,
                ReportCellMeetingRegisterAddMemberNavigationOption.SEARCH_MEMBER -> finish()
                ReportCellMeetingRegisterAddMemberNavigationOption.ADD_PHOTO -> choosePhotoSource()
                ReportCellMeetingRegisterAddMemberNavigationOption.ADD_REQUEST_PROCESSING -> loadingDialog.show()
                ReportCellMeetingRegisterAddMemberNavigationOption.ADD_REQUEST_ERROR -> {
                    loadingDialog.cancel()
                    Toast.makeText(this, message, Toast.LENGTH_LONG).show()
                }
                ReportCellMeetingRegisterAddMemberNavigationOption.ADD_REQUEST_PROCESSED -> {
                    loadingDialog.cancel()
                    // If createCellMemberUI returns null, the dialog is closed but the form stays
                    // open with no result.
                    finishWithMember()
                }
                ReportCellMeetingRegisterAddMemberNavigationOption.IDLE,
                ReportCellMeetingRegisterAddMemberNavigationOption.ADD_MEMBER_BIND_FIELDS,
                null -> Unit
            }
        }
    }

    private fun choosePhotoSource() {
        // Item 0 goes through the camera permission flow; any other item opens the picker
        // directly.
        MaterialAlertDialogBuilder(this)
            .setItems(R.array.report_cell_meeting_register_add_member_photo_sources) { dialog, which ->
                dialog.dismiss()
                // The picker needs no storage permission (the app does not declare it), on any version.
                if (which == 0) cameraRequester.launch() else pickPhoto.launch("image/*")
            }
            .show()
    }

    private fun setPhoto(bitmap: Bitmap) {
        binding.photoImage.setImageBitmap(bitmap)
        // JPEG at quality 80, then Base64 with NO_WRAP, so the model gets a single string with no
        // line breaks.
        val bytes = ByteArrayOutputStream().also { bitmap.compress(Bitmap.CompressFormat.JPEG, PHOTO_QUALITY, it) }.toByteArray()
        viewModel.addMemberModel.setPhotoBase64(Base64.encodeToString(bytes, Base64.NO_WRAP))
    }

    private fun finishWithMember() {
        val member = viewModel.createCellMemberUI() ?: return
        setResult(
            Activity.RESULT_OK,
            Intent().apply {
                putExtra(NEW_MEMBER, member)
                putExtra(NEW_MEMBER_STATUS, viewModel.getStatusRealName())
            },
        )
        finish()
    }

    /**
     * proceed continues to the system permission prompt; cancel drops the request without asking.
     */
    private fun showRationale(message: Int, request: PermissionRequest) {
        MaterialAlertDialogBuilder(this)
            .setMessage(message)
            .setPositiveButton(R.string.label_yes) { dialog, _ ->
                dialog.dismiss()
                request.proceed()
            }
            .setNegativeButton(R.string.label_no) { dialog, _ ->
                dialog.dismiss()
                request.cancel()
            }
            .show()
    }

    /**
     * These six callbacks are public because the On... wrapper classes call them after casting
     * their receiver to this activity.
     */
    fun onCameraShowRationale(request: PermissionRequest) =
        showRationale(R.string.request_permission_camera_rationale, request)

    fun onCameraDenied() =
        Toast.makeText(this, R.string.request_permission_camera_denied, Toast.LENGTH_LONG).show()

    fun onCameraNeverAskAgain() =
        Toast.makeText(this, R.string.request_permission_camera_never_ask, Toast.LENGTH_LONG).show()

    fun onExternalStorageShowRationale(request: PermissionRequest) =
        showRationale(R.string.request_permission_read_external_storage_rationale, request)

    fun onExternalStorageDenied() =
        Toast.makeText(this, R.string.request_permission_read_external_storage_denied, Toast.LENGTH_LONG).show()

    fun onExternalStorageNeverAskAgain() =
        Toast.makeText(this, R.string.request_permission_read_external_storage_never_ask, Toast.LENGTH_LONG).show()

    companion object Launcher {
        private const val MEMBER_STATUS = "br.com.velrerix.member_status"
        private const val CELL_MEETING = "br.com.velrerix.cell_meeting"
        private const val NEW_MEMBER = "br.com.velrerix.new_member"
        private const val NEW_MEMBER_STATUS = "br.com.velrerix.new_member_status"
        private const val BRAZIL_CODE = "55"
        private const val PHOTO_QUALITY = 80

        /** The created member comes back to [origin] under [requestCode]. */
        fun start(origin: Activity, requestCode: Int, status: ReportCellMeetingRegisterMemberStatus, meeting: ReportCellMeetingUI) {
            val intent = Intent(origin, ReportCellMeetingRegisterAddMemberActivity::class.java).apply {
                // The cast picks the Parcelable overload of putExtra for the status.
                putExtra(MEMBER_STATUS, status as Parcelable)
                putExtra(CELL_MEETING, meeting)
            }
            origin.startActivityForResult(intent, requestCode)
        }
    }
}
