/*
 * Shows one feeling type in a dialog, and its confirm button closes the dialog and then runs
 * goToContent. newInstance keeps the presentation in the arguments Bundle, and the Koin view model
 * takes it as its creation parameter. onViewCreated binds the view model's feelingType to the
 * layout.
 */
package br.com.velrerix.presentation.feeling.pages.content

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.databinding.FeelingContentDialogBinding
import br.com.velrerix.presentation.feeling.entities.FeelingTypePresentation
import br.com.velrerix.presentation.feeling.pages.FeelingBaseDialogFragment
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf

/**
 * The callback lives only in this constructor and not in the arguments. If the system recreates
 * the fragment through its no-arg constructor, the default no-op is used, and confirm then only
 * dismisses.
 */
internal class FeelingContentDialogFragment(
    private val goToContent: () -> Unit = {}
) : FeelingBaseDialogFragment() {

    companion object {
        private const val CONTENT_FEELING_TYPE = "br.com.velrerix.presentation.feeling.pages.content.feeling_type"

        /**
         * Get a new instance of [FeelingContentDialogFragment].
         *
         * @param feelingTypePresentation the feeling presentation
         * @param goToContent when action is called, goes to Content.
         */
        fun newInstance(
            feelingTypePresentation: FeelingTypePresentation,
            goToContent: () -> Unit
        ): FeelingContentDialogFragment {
            return FeelingContentDialogFragment(goToContent).apply {
                arguments = Bundle().apply {
                    // The presentation must be Parcelable to be stored here.
                    putParcelable(CONTENT_FEELING_TYPE, feelingTypePresentation)
                }
            }
        }
    }

    private lateinit var binding: FeelingContentDialogBinding

    // This is created lazily on first access. With no arguments it gets a null parameter.
    private val viewModel: ContentViewModel by viewModel {
        parametersOf(
            arguments?.getParcelable<FeelingTypePresentation>(CONTENT_FEELING_TYPE)
        )
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // A transparent window lets the layout's own background show. The dialog is null when the
        // fragment is not shown as a dialog.
        dialog?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        binding = FeelingContentDialogBinding.inflate(inflater).apply {
            // A lifecycle owner is needed for observable values in the layout binding to update
            // the views.
            lifecycleOwner = this@FeelingContentDialogFragment
        }

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.setFeelingType(viewModel.feelingType)
        binding.icon.setOnClickListener {
            dismiss()
        }
        // The dialog is dismissed before the navigation callback runs.
        binding.confirmButton.setOnClickListener {
            dismiss()
            goToContent.invoke()
        }
    }
}
