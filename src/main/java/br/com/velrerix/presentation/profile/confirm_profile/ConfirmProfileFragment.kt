/*
 * Shows a dialog that asks the member to confirm a profile, with the photo, full name and one
 * masked contact field taken from the view model's profile state. onViewCreated builds the
 * progress dialog, wires the two buttons to view model calls and starts two lifecycle-bound
 * collectors. One collector fills the views from profileStateFlow. The other reacts to
 * validationStateFlow by showing or hiding the progress dialog, storing the validated flag and
 * closing. The shared skipHomeRedirect flag, cleared by the edit button, decides whether the
 * profile home activity opens after success.
 */
package br.com.velrerix.presentation.profile.confirm_profile

import android.content.Intent
import android.graphics.Point
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.Toast
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import analytics.PreferencesWrapper
import analytics.TextUtils
import app.databinding.FragmentConfirmProfileBinding
import app.format.CpfFormatter
import app.resources.ProcessState
import br.com.velrerix.comuvidaplena.R
import br.com.velrerix.domain.model.member_profile.MemberProfile
import br.com.velrerix.presentation.profile.home.page.ProfileHomeActivity
import br.com.velrerix.presentation.profile.home.page.ProfileHomeDialog
import com.bumptech.glide.Glide
import kotlinx.coroutines.launch
import org.koin.androidx.viewmodel.ext.android.viewModel

class ConfirmProfileFragment : DialogFragment() {
    private val viewModel: ConfirmProfileViewModel by viewModel()

    private lateinit var binding: FragmentConfirmProfileBinding

    private lateinit var sendingDialogFragment: ProfileHomeDialog

    companion object {
        // When true, the profile home is not opened after a successful validation
        var skipHomeRedirect = true
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentConfirmProfileBinding.inflate(inflater)

        binding.apply {
            lifecycleOwner = viewLifecycleOwner
            bindViewModel(viewModel)
        }

        return binding.root
    }

    override fun onResume() {
        // The window size is set on every resume, before super, so the dialog takes 92% of the
        // display width each time it comes back to the foreground.
        adjustDialogWindow()
        super.onResume()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // sendingDialogFragment is lateinit and the validation collector uses it, so it must be
        // created before observeOperationState starts.
        createSendingDialog()
        bindClickListeners()
        observeOperationState()
        observeMemberProfile()
        // Closes at once when profileLiveData already holds a processed value. It checks only the
        // current value and does not observe later changes.
        dismissIfFinished()
    }

    private fun createSendingDialog() {
        sendingDialogFragment = ProfileHomeDialog.newInstance()
    }

    private fun dismissIfFinished() {
        if (viewModel.profileLiveData.value?.isProcessed() == true) {
            dismiss()
        }
    }

    private fun cancelProfile() {
        viewModel.updateWasUserValidated()
    }

    private fun confirmProfile() {
        viewModel.unlinkUser()
    }

    /**
     * Keeps characters 1–2 and 4–5 of the first five, so "12/05/1990" becomes "12/05". Shorter
     * input gives shorter parts.
     */
    private fun maskBirthday(birthday: String) =
        "${birthday.take(5).take(2)}/${birthday.take(5).takeLast(2)}"

    private fun maskCpf(cpf: String) = TextUtils.maskText(
        CpfFormatter().format(cpf),
        "*"
    )

    /**
     * Masks only the part before the first @ and keeps the part after it. Input without an @ makes
     * index 1 out of range and throws.
     */
    private fun maskEmail(email: String) =
        "${TextUtils.maskText(email.split("@")[0], "*")}@${email.split("@")[1]}"

    /**
     * Splitting on "" and dropping blank pieces gives single characters, with spaces removed.
     * Digits become * except in the last four positions, and non-digits stay. Example: "(11)
     * 98765-4321" keeps 14 characters, so indices 10–13 stay and the result is "(**)*****-4321".
     */
    private fun maskCellphone(cellphone: String) =
        cellphone.split("").filter { it.isNotBlank() }.toMutableList().let { phoneList ->
            val length = phoneList.size
            for (index in phoneList.indices) {
                phoneList[index] =
                    if (phoneList[index].toIntOrNull() == null || index >= length - 4) {
                        phoneList[index]
                    } else {
                        "*"
                    }
            }
            phoneList
        }.joinToString("")

    private fun buildProfileField(memberProfile: MemberProfile): Pair<String, String> {
        // The first non-null field in the order birthday, email, cellphone, cpf is chosen. When
        // all four are null, both the label and the value are empty.
        val (birthday, email, cellphone, cpf) = listOf(
            memberProfile.birthday,
            memberProfile.email,
            memberProfile.cellphone,
            memberProfile.cpf
        )

        return when {
            birthday != null -> getString(R.string.profile_confirm_birthday) to maskBirthday(birthday)
            email != null -> getString(R.string.profile_confirm_email) to maskEmail(email)
            cellphone != null -> getString(R.string.profile_confirm_cellphone) to maskCellphone(
                cellphone
            )
            cpf != null -> getString(R.string.profile_confirm_cpf) to maskCpf(cpf)
            else -> "" to ""
        }
    }

    private fun observeMemberProfile() {
        lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                viewModel.profileStateFlow.collect { profileState ->
                    when (profileState) {
                        is ProcessState.Processed -> {
                            // Assumes the processed data is a MemberProfile. A profile error
                            // closes the dialog instead.
                            bindProfile(profile = profileState.data as MemberProfile)
                        }
                        is ProcessState.Error -> {
                            dismiss()
                        }
                        else -> {}
                    }
                }
            }
        }
    }

    private fun observeOperationState() {
        lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                viewModel.validationStateFlow.collect { validationState ->
                    when (validationState) {
                        is ProcessState.Idle -> {}

                        is ProcessState.Processing -> {
                            // Each Processing state shows the same dialog instance under the tag
                            // "sending_dialog".
                            sendingDialogFragment.show(childFragmentManager, "sending_dialog")
                        }

                        is ProcessState.Processed -> {
                            // The validated flag is stored before the dialogs close. The home
                            // activity starts only if the edit button cleared skipHomeRedirect,
                            // and the flag is not reset here.
                            markUserValidated()

                            sendingDialogFragment.dismiss()
                            dismiss()
                            if (!skipHomeRedirect) {
                                startActivity(Intent(context, ProfileHomeActivity::class.java))
                            }
                        }

                        is ProcessState.Error -> {
                            Toast.makeText(
                                context,
                                resources.getString(R.string.profile_confirm_activity_error_toast),
                                Toast.LENGTH_SHORT
                            ).show()

                            sendingDialogFragment.dismiss()
                            dismiss()
                        }
                    }
                }
            }
        }
    }

    private fun bindProfile(profile: MemberProfile) {
        val (field, maskedField) = buildProfileField(profile)

        Glide.with(this).load(profile.photo)
            .dontAnimate()
            .placeholder(R.drawable.img_placeholder_profile)
            .into(binding.confirmProfileIvPhoto)

        binding.confirmProfileFooter.text = profile.full_name ?: ""
        // The chosen field's label goes to the phone view and its masked value to the email view,
        // whichever field was picked.
        binding.confirmProfileTvPhone.text = field
        binding.confirmProfileTvEmail.text = maskedField
    }

    private fun adjustDialogWindow() {
        val width = 0.92f
        val params = dialog?.window
        val size = Point()
        // Example: a display 1080 pixels wide gives a width of 993 (993.6 truncated), and the
        // height follows the content.
        params?.windowManager?.defaultDisplay?.getSize(size)
        params?.setLayout(
            (size.x * width).toInt(),
            WindowManager.LayoutParams.WRAP_CONTENT
        )
        params?.setGravity(Gravity.CENTER)
    }

    private fun markUserValidated() {
        // If no user is stored, apply yields null and null is assigned back. Otherwise the same
        // user, with the flag set, is written back through the wrapper's setter.
        PreferencesWrapper.getInstance().user?.apply {
            setWasUserValidated(true)
        }.also { user ->
            PreferencesWrapper.getInstance().user = user
        }
    }

    private fun bindClickListeners() {
        binding.apply {
            // The confirm button calls cancelProfile, which asks the view model to update the
            // validation flag. The edit button calls unlinkUser and clears skipHomeRedirect, so a
            // later success opens the profile home.
            btnConfirm.setOnClickListener {
                cancelProfile()
            }
            btnEdit.setOnClickListener {
                confirmProfile()
                skipHomeRedirect = false
            }
        }
    }
}
