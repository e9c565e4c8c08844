/*
 * Maps a step's field string to the custom view that renders it. Every view receives the step, the
 * view lifecycle owner and the context; only the date view also takes the FragmentManager.
 */
package br.com.velrerix.presentation.profile.flow.custom_views

import android.content.Context
import android.view.View
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.LifecycleOwner
import br.com.velrerix.domain.model.profile.ProfileStep
import br.com.velrerix.presentation.profile.flow.custom_views.address.ProfileStepAddressView
import br.com.velrerix.presentation.profile.flow.custom_views.choices.ProfileStepChoicesView
import br.com.velrerix.presentation.profile.flow.custom_views.church.ProfileStepChurchView
import br.com.velrerix.presentation.profile.flow.custom_views.cpf.ProfileStepCpfView
import br.com.velrerix.presentation.profile.flow.custom_views.date.ProfileStepDateView
import br.com.velrerix.presentation.profile.flow.custom_views.number.ProfileStepPhoneNumberView
import br.com.velrerix.presentation.profile.flow.custom_views.place_of_birth.ProfileStepPlaceOfBirthView
import br.com.velrerix.presentation.profile.flow.custom_views.text.ProfileStepTextView
import br.com.velrerix.presentation.profile.flow.custom_views.upload_documents.ProfileStepUploadDocumentsView

/**
 * Holds no state, so one instance can serve every step.
 */
class ProfileStepViewFactory {
    fun createStepView(
        context: Context,
        viewLifecycleOwner: LifecycleOwner,
        profileStep: ProfileStep,
        fragmentManager: FragmentManager,
    ): View {
        // Matching is exact and case-sensitive: "Date" or an unlisted value such as "email"
        // reaches else and gets the plain text view, so a new step type needs its own branch here
        // or it renders as text.
        return when (profileStep.field) {
            "church" -> ProfileStepChurchView(profileStep, viewLifecycleOwner, context)
            "address" -> ProfileStepAddressView(profileStep, viewLifecycleOwner, context)
            "number" -> ProfileStepPhoneNumberView(profileStep, viewLifecycleOwner, context)
            "cpf" -> ProfileStepCpfView(profileStep, viewLifecycleOwner, context)
            "date" -> ProfileStepDateView(profileStep, viewLifecycleOwner, fragmentManager, context)
            "text" -> ProfileStepTextView(profileStep, viewLifecycleOwner, context)
            "upload_documents" -> ProfileStepUploadDocumentsView(profileStep, viewLifecycleOwner, context)
            "place_of_birth" -> ProfileStepPlaceOfBirthView(profileStep, viewLifecycleOwner, context)
            "choices" -> ProfileStepChoicesView(profileStep, viewLifecycleOwner, context)
            else -> ProfileStepTextView(profileStep, viewLifecycleOwner, context)
        }
    }
}
