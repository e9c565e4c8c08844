/*
 * Custom view that shows a profile step's choice options as a vertical list and keeps at most one
 * of them selected after a tap. Its view model comes from Koin with the step as parameter and is
 * bound to the inflated layout. The view model's current options list feeds the adapter, and row
 * taps come back through onChoiceSelected, which rewrites the options' selected flags.
 */
package br.com.velrerix.presentation.profile.flow.custom_views.choices

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.LinearLayoutManager
import app.databinding.ProfileCustomViewChoicesBinding
import br.com.velrerix.domain.model.profile.ProfileStep
import br.com.velrerix.presentation.profile.flow.custom_views.CustomView
import br.com.velrerix.presentation.profile.flow.custom_views.MyViewModelInjector
import org.koin.android.ext.android.inject
import org.koin.core.parameter.parametersOf

class ProfileStepChoicesView @JvmOverloads constructor(
    profileStep: ProfileStep,
    viewLifecycleOwner: LifecycleOwner,
    _context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : CustomView<ProfileStepChoicesViewModel>(profileStep, viewLifecycleOwner, _context, attrs, defStyleAttr), ProfileStepChoicesViewAdapterListener {

    override val viewModel: ProfileStepChoicesViewModel by MyViewModelInjector(_context).activity.inject {
        parametersOf(profileStep)
    }

    var binding: ProfileCustomViewChoicesBinding

    var profileStepChoicesViewAdapter: ProfileStepChoicesViewAdapter? = null

    init {
        binding = ProfileCustomViewChoicesBinding.inflate(LayoutInflater.from(context), this, true)
        binding.lifecycleOwner = viewLifecycleOwner
        binding.setItem(viewModel)

        // The adapter takes the options list as it is at construction, so a null list gives an
        // empty recycler and a new list set on options later is not picked up.
        profileStepChoicesViewAdapter = ProfileStepChoicesViewAdapter(viewModel.options.value  ?: emptyList(), viewLifecycleOwner, this)
        binding.choicesRecycler.layoutManager = LinearLayoutManager(_context, LinearLayoutManager.VERTICAL, false)
        binding.choicesRecycler.adapter = profileStepChoicesViewAdapter
    }

    override fun onChoiceSelected(option: ProfileStepChoice) {
        // Clearing comes first so that only one option stays selected; in the reverse order the
        // tapped option would be cleared too.
        viewModel.clearSelection()
        option.selected.value = true
    }

}
