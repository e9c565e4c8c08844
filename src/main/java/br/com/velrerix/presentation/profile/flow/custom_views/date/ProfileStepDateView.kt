/*
 * Shows one profile step as a date field and opens a date picker limited by the step type when the
 * input gains focus or is clicked. The view model is activity-scoped and resolved through Koin
 * with the step as its parameter, and the layout binding reads from it. A chosen date comes back
 * as UTC millis and is written into the view model's birthdayInMillis, which drives the displayed
 * text. The binding must get its lifecycle owner and view model before the picker and listeners
 * are set up, because the picker is only shown while that owner is at least RESUMED.
 */
package br.com.velrerix.presentation.profile.flow.custom_views.date

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import app.databinding.ProfileCustomViewDateBinding
import app.datepicker.DatePickerListener
import app.datepicker.RangeDatePicker
import br.com.velrerix.comuvidaplena.R
import br.com.velrerix.domain.model.profile.ProfileStep
import br.com.velrerix.presentation.base.fields.DatePickerRange
import br.com.velrerix.presentation.profile.flow.custom_views.CustomView
import br.com.velrerix.presentation.profile.flow.custom_views.MyViewModelInjector
import org.koin.android.ext.android.inject
import org.koin.core.parameter.parametersOf

class ProfileStepDateView @JvmOverloads constructor(
    profileStep: ProfileStep,
    viewLifecycleOwner: LifecycleOwner,
    private val fragmentManager: FragmentManager,
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : CustomView<ProfileStepDateViewModel>(profileStep, viewLifecycleOwner, context, attrs, defStyleAttr) {

    /**
     * Koin's inject is lazy, so the view model is first resolved when init assigns it to the
     * binding.
     */
    override val viewModel: ProfileStepDateViewModel by MyViewModelInjector(context).activity
        .inject { parametersOf(profileStep) }

    var binding: ProfileCustomViewDateBinding =
        ProfileCustomViewDateBinding.inflate(LayoutInflater.from(context), this, true)

    private var datePicker: RangeDatePicker? = null

    init {
        binding.lifecycleOwner = viewLifecycleOwner
        binding.viewModel = viewModel

        initDatePicker()
        initListeners()
    }

    private fun initDatePicker() {
        val listener = object : DatePickerListener {
            override fun onDateSelected(dateTimeUTC: Long) {
                viewModel.birthdayInMillis.value = dateTimeUTC
            }
        }

        // Uses the same type strings that the view model's isDateValid checks, so the picker range
        // and the validation agree: "previous_date" gives PAST, "future_date" gives FUTURE, and
        // any other type, including an unknown one, gives NONE.
        val range = when (viewModel.profileStep.type) {
            "previous_date" -> DatePickerRange.PAST
            "future_date" -> DatePickerRange.FUTURE
            else -> DatePickerRange.NONE
        }

        // The title is always the birthday title, whatever the step type.
        datePicker = RangeDatePicker(
            fragmentManager,
            listener,
            range,
            R.string.profile_item_birthday_title,
        )
    }

    private fun initListeners() {
        // A focus change fires only when focus moves, so tapping a field that already has focus
        // would not reopen the picker without the click listener below.
        binding.dateInput.setOnFocusChangeListener { _, hasFocus ->
            if (hasFocus) {
                updatePickerValue()
            }
        }

        binding.dateInput.setOnClickListener {
            updatePickerValue()
        }
    }

    private fun updatePickerValue() {
        // A missing lifecycle owner, lifecycle or state counts as not resumed, so the picker stays
        // closed. The current value is passed even when it is null.
        if (binding.lifecycleOwner?.lifecycle?.currentState?.isAtLeast(Lifecycle.State.RESUMED) == true) {
            datePicker?.showDatePicker(viewModel.birthdayInMillis.value)
        }
    }
}
