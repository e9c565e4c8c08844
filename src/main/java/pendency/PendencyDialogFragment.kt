package pendency

import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import app.databinding.ProfilePendencyDialogBindingImpl
import app.databinding.ProfilePendencyDialogBinding
import br.com.velrerix.comuvidaplena.R

/**
 * Tells the member that fields of the registration were refused (shown by the home once a day) and
 * leads to the profile home, where the refused steps are corrected.
 */
class PendencyDialogFragment : DialogFragment() {

    private lateinit var binding: ProfilePendencyDialogBinding

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        dialog?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        binding = ProfilePendencyDialogBinding.inflate(inflater)
            ?: ProfilePendencyDialogBindingImpl(null, inflater.inflate(R.layout.profile_pendency_dialog, container, false))
        binding.lifecycleOwner = this
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The generated binding's "icon" is the close view and "confirmButton" the profile button.
        binding.icon.setOnClickListener { dismiss() }
        binding.confirmButton.setOnClickListener {
            // Named by class so the dialog does not depend on the start screens the home belongs to.
            startActivity(Intent().setClassName(requireContext(), PROFILE_HOME))
            dismiss()
        }
    }

    companion object {
        const val PROFILE_HOME = "br.com.velrerix.presentation.profile.home.page.ProfileHomeActivity"

        fun newInstance(): PendencyDialogFragment = PendencyDialogFragment()
    }
}
