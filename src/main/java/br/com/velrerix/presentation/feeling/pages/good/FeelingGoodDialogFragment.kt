/*
 * Shows a single feeling type in a dialog. newInstance stores the parcelable in the arguments, the
 * Koin view model receives it back as its constructor parameter, and onViewCreated binds the view
 * model's feelingType to the layout. The window background is made transparent so only the
 * inflated layout is visible, and tapping the icon closes the dialog.
 */
package br.com.velrerix.presentation.feeling.pages.good

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import br.com.velrerix.presentation.feeling.entities.FeelingTypePresentation
import br.com.velrerix.presentation.feeling.pages.FeelingBaseDialogFragment
import app.databinding.FeelingGoodDialogBinding
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf

class FeelingGoodDialogFragment : FeelingBaseDialogFragment() {
    /**
     * The lambda runs only on first access, so the arguments must be set by then. A fragment
     * created without newInstance hands a null parcelable to the view model.
     */
    private val viewModel: GoodViewModel by viewModel { parametersOf(arguments?.getParcelable<FeelingTypePresentation>(FEELING_TYPE)) }

    private lateinit var binding: FeelingGoodDialogBinding

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        dialog?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))

        // Setting lifecycleOwner lets LiveData expressions in the layout refresh the views while
        // this fragment is active.
        binding = FeelingGoodDialogBinding.inflate(inflater).also {
            it.lifecycleOwner = this
        }

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // This is the first access to viewModel, so it happens after the arguments exist.
        binding.setFeelingType(viewModel.feelingType)

        setupListeners()
    }

    private fun setupListeners() {
        binding.icon.setOnClickListener { dismiss() }
    }

    companion object {
        /**
         * Bundle key shared by newInstance, which writes it, and the view model factory, which
         * reads it.
         */
        private const val FEELING_TYPE = "br.com.velrerix.presentation.feeling.pages.good.feeling_type"

        fun newInstance(feelingTypePresentation: FeelingTypePresentation): FeelingGoodDialogFragment {
            return FeelingGoodDialogFragment().apply {
                arguments = Bundle().apply {
                    putParcelable(FEELING_TYPE, feelingTypePresentation)
                }
            }
        }
    }
}
