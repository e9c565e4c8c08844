/*
 * Inflates a text-input layout into this view, binds it to the step's injected view model, and
 * then configures the EditText from that view model. The binding gets the view lifecycle owner so
 * the LiveData the layout uses can update. The optional mask watcher and input type both come from
 * the view model's field rule.
 */
package br.com.velrerix.presentation.profile.flow.custom_views.text

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.lifecycle.LifecycleOwner
import br.com.velrerix.domain.model.profile.ProfileStep
import br.com.velrerix.presentation.profile.flow.custom_views.CustomView
import br.com.velrerix.presentation.profile.flow.custom_views.MyViewModelInjector
import app.databinding.ProfileCustomViewTextBinding
import org.koin.android.ext.android.inject
import org.koin.core.parameter.parametersOf

class ProfileStepTextView constructor(
    profileStep: ProfileStep,
    viewLifecycleOwner: LifecycleOwner,
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : CustomView<ProfileStepTextViewModel>(profileStep, viewLifecycleOwner, context, attrs, defStyle) {

    /**
     * Koin's inject is lazy, so the view model is resolved on first access in init, with this step
     * passed as its parameter.
     */
    override val viewModel: ProfileStepTextViewModel by MyViewModelInjector(context).activity.inject { parametersOf(profileStep) }

    var binding: ProfileCustomViewTextBinding

    init {
        // Passing true attaches the inflated layout as a child of this view.
        binding = ProfileCustomViewTextBinding.inflate(LayoutInflater.from(context), this, true)

        binding.lifecycleOwner = viewLifecycleOwner
        binding.setViewModel(viewModel)

        setupInput()
    }

    fun setupInput() {
        val view = binding.editText
        val viewModel = viewModel

        // The watcher is added only when the rule returns one.
        viewModel.createWatcher(binding.editText)?.let(view::addTextChangedListener)

        // When the rule gives no input type, the layout's own input type stays.
        viewModel.inputType()?.also { inputType ->
            view.inputType = inputType
        }
    }
}
