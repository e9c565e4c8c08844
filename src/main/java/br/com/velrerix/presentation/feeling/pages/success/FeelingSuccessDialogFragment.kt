/*
 * Shows a dialog with a transparent background whose title and description come from a
 * FeelingSuccessPresentation passed in the fragment arguments. newInstance stores that value under
 * a private key, and Koin builds the view model with the value read back from the arguments.
 * onCreateView inflates the data-binding layout, then onViewCreated binds the presentation and
 * makes the icon dismiss the dialog.
 */
package br.com.velrerix.presentation.feeling.pages.success

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.databinding.FeelingSuccessDialogBinding
import br.com.velrerix.presentation.feeling.pages.FeelingBaseDialogFragment
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf

class FeelingSuccessDialogFragment : FeelingBaseDialogFragment() {

    /**
     * Resolved lazily on first access in setupViews, which runs after newInstance has set the
     * arguments.
     */
    private val viewModel: FeelingSuccessViewModel by viewModel {
        parametersOf(arguments?.getParcelable(KEY_FEELING_SUCCESS))
    }

    private lateinit var binding: FeelingSuccessDialogBinding

    companion object {
        private const val KEY_FEELING_SUCCESS = "br.com.velrerix.presentation.feeling.pages.success.feeling_success"

        fun newInstance(feelingSuccessPresentation: FeelingSuccessPresentation): FeelingSuccessDialogFragment {
            val fragment = FeelingSuccessDialogFragment()

            val extras = Bundle()
            extras.putParcelable(KEY_FEELING_SUCCESS, feelingSuccessPresentation)
            fragment.arguments = extras

            return fragment
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Clears the window background so only the layout's own drawing shows.
        dialog?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))

        binding = FeelingSuccessDialogBinding.inflate(inflater)
        // Lets LiveData expressions in the layout follow this fragment's lifecycle.
        binding.lifecycleOwner = this

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        setupViews()
    }

    private fun setupViews() {
        binding.setPresentation(viewModel.feelingSuccessPresentation)
        binding.iconImage.setOnClickListener {
            dismiss()
        }
    }
}
