/*
 * Shows a dialog where the user writes a testimony for a feeling and sends it through a
 * Koin-provided view model. The factory puts the feeling id and type into the arguments bundle,
 * and the view model lambda reads them back with the same keys the first time it is used. After
 * the view exists, the fragment binds the testimony state, wires the clicks, and then observes two
 * things: the text, which gates the send button, and the send result, which drives the loading,
 * error and success views. The binding must be inflated in onCreateView before any of these steps
 * run.
 */
package br.com.velrerix.presentation.feeling.pages.testimony

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.databinding.FeelingTestimonyDialogBinding
import app.resources.ProcessState
import br.com.velrerix.comuvidaplena.R
import br.com.velrerix.presentation.base.extensions.disable
import br.com.velrerix.presentation.base.extensions.enable
import br.com.velrerix.presentation.base.extensions.hide
import br.com.velrerix.presentation.base.extensions.show
import br.com.velrerix.presentation.feeling.entities.FeelingTypePresentation
import br.com.velrerix.presentation.feeling.pages.FeelingBaseDialogFragment
import br.com.velrerix.presentation.feeling.pages.success.FeelingSuccessPresentation
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf

/**
 * The default no-op callback keeps a constructor that takes no arguments.
 */
class FeelingTestimonyDialogFragment(
    private val showSuccessCallback: (filter: FeelingSuccessPresentation) -> Unit = {},
) : FeelingBaseDialogFragment() {
    companion object Factory {
        fun newInstance(
            feelingId: Int,
            feelingTypePresentation: FeelingTypePresentation,
            showSuccessCallback: (filter: FeelingSuccessPresentation) -> Unit
        ): FeelingTestimonyDialogFragment {
            val frag = FeelingTestimonyDialogFragment(showSuccessCallback)

            // These keys must match the ones read in the view model lambda, or the view model
            // receives nulls.
            frag.arguments = Bundle().apply {
                putParcelable("br.com.velrerix.presentation.feeling.pages.testimony.feeling_type", feelingTypePresentation)
                putInt("br.com.velrerix.presentation.feeling.pages.testimony.feeling_id", feelingId)
            }

            return frag
        }
    }

    private lateinit var binding: FeelingTestimonyDialogBinding

    // region view model
    val viewModel: FeelingTestimonyViewModel by viewModel {
        // The id comes first, then the type. If arguments are null, both values are null, and a
        // missing id key reads as 0.
        parametersOf(
            arguments?.getInt("br.com.velrerix.presentation.feeling.pages.testimony.feeling_id"),
            arguments?.getParcelable<FeelingTypePresentation>(
                "br.com.velrerix.presentation.feeling.pages.testimony.feeling_type"
            )
        )
    }
    // endregion

    // region listeners

    fun observeSendFeelingState() =
        viewModel.result.observe(this) {
            // Error restores the button and its label and shows a message in roleText. Processing
            // disables the button while the loading icon is shown. States not listed here are
            // ignored.
            when (it) {
                is ProcessState.Error -> {
                    binding.feelingTestimonyDialogLoadingIcon.hide()
                    binding.feelingTestimonyDialogSendButton.enable()
                    binding.feelingTestimonyDialogSendButton.text = getText(R.string.label_send)
                    binding.roleText.text = getString(R.string.feeling_main_dialog_unknown_error)
                }
                is ProcessState.Processing -> {
                    binding.feelingTestimonyDialogLoadingIcon.show()
                    binding.feelingTestimonyDialogSendButton.disable()
                    binding.feelingTestimonyDialogSendButton.text = ""
                    binding.roleText.text = ""
                }
                is ProcessState.Processed -> {
                    // The dialog closes first, then the caller is told that the testimony
                    // succeeded.
                    dismiss()
                    showSuccessCallback(FeelingSuccessPresentation.TESTIMONY)
                }
                else -> Unit
            }
        }

    fun observeTextInput() {
        // The send button is enabled only for non-empty text, so typing "a" enables it and
        // clearing the field disables it again. If the state or its LiveData is null, nothing is
        // observed.
        viewModel.testimonyState?.testimonyText?.observe(this) {
            binding.feelingTestimonyDialogSendButton.isEnabled = it.isNotEmpty()
        }
    }

    // endregion

    fun setupListeners() {
        // This hands the testimony state to the layout's binding variable.
        binding.setViewModel(viewModel.testimonyState)

        binding.avatarImage.setOnClickListener { dismiss() }

        binding.feelingTestimonyDialogSendButton.setOnClickListener { viewModel.sendFeelingWithTestimony() }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // This replaces the dialog window's default background with a transparent one.
        dialog?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))

        binding = FeelingTestimonyDialogBinding.inflate(inflater).apply {
            // Setting the lifecycle owner lets LiveData used in the layout update the views.
            lifecycleOwner = this@FeelingTestimonyDialogFragment
        }

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The binding variable and the clicks are set up before the observers start.
        setupListeners()

        observeTextInput()

        observeSendFeelingState()
    }
}
