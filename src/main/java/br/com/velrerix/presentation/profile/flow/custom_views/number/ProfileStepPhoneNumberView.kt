/*
 * Shows a phone step as a country picker together with a number input. It inflates and binds the
 * layout, then gives the view's CountryCodePicker to the view model so that validation and results
 * read the full international number. The picker must be assigned before isValid or
 * getSecondaryValue is called. Otherwise validation falls back to numberField and the number sent
 * is empty.
 */
package br.com.velrerix.presentation.profile.flow.custom_views.number

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.lifecycle.LifecycleOwner
import app.databinding.ProfileCustomViewNumberBinding
import br.com.velrerix.domain.model.profile.ProfileStep
import br.com.velrerix.presentation.profile.flow.custom_views.CustomView
import br.com.velrerix.presentation.profile.flow.custom_views.MyViewModelInjector
import org.koin.android.ext.android.inject
import org.koin.core.parameter.parametersOf

class ProfileStepPhoneNumberView @JvmOverloads constructor(
    profileStep: ProfileStep,
    viewLifecycleOwner: LifecycleOwner,
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : CustomView<PhoneNumberViewModel>(profileStep, viewLifecycleOwner, context, attrs, defStyleAttr) {

    override val viewModel: PhoneNumberViewModel by MyViewModelInjector(context).activity
        .inject { parametersOf(profileStep) }

    var binding: ProfileCustomViewNumberBinding =
        ProfileCustomViewNumberBinding.inflate(LayoutInflater.from(context), this, true)

    init {
        binding.lifecycleOwner = viewLifecycleOwner
        binding.bindViewModel(viewModel)

        viewModel.countryCodePicker = binding.customViewNumberCountryPicker

        // The hbb20 picker then reads the digits typed in this edit text, which its
        // isValidFullNumber and fullNumberWithPlus depend on.
        binding.customViewNumberCountryPicker.registerCarrierNumberEditText(binding.customViewNumberInputEt)
    }
}
