/*
 * Shared base for step ViewModels: subclasses supply validation and two result values, and the
 * base turns them into success or error callbacks on a ProfileStepListener2. submit reports the
 * secondary value after isValid passes, while fetch reports the primary value without validating.
 * Each converts a null value or any thrown error into a string resource id.
 */
package br.com.velrerix.presentation.profile.flow.custom_views

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import br.com.velrerix.comuvidaplena.R
import br.com.velrerix.domain.model.profile.ProfileStep
import br.com.velrerix.presentation.profile.flow.ProfileStepListener2
import br.com.velrerix.presentation.profile.flow.custom_views.cpf.model.InvalidRgUfThrowable
import app.ui.model.AddressState
import app.ui.model.CheckableItemViewModel
import steps.FinishedStepResult

abstract class ProfileStepBaseViewModel(val profileStep: ProfileStep) :
    ViewModel() {

    open fun submit(listener: ProfileStepListener2) {
        val defaultError = R.string.profile_error_fill_correctly

        try {
            if (isValid()) {
                listener.onSuccess(getSecondaryValue() ?: throw IllegalArgumentException("Required value was null."))
            } else {
                listener.onError(R.string.profile_error_fill_correctly)
            }
        } catch (e: Throwable) {
            // An InvalidRgUfThrowable maps to the invalid-UF message; any other error, including
            // the null-value IllegalArgumentException, maps to the generic one.
            val errorMessage = when (e) {
                is InvalidRgUfThrowable -> R.string.profile_error_invalid_uf
                else -> defaultError
            }

            listener.onError(errorMessage)
        }
    }

    /**
     * Each is null when the step has no warning or no checkbox.
     */
    val primaryField: AddressState? = profileStep.warning?.let { AddressState(it) }
    val secondaryField: CheckableItemViewModel? = profileStep.checkbox?.let { CheckableItemViewModel(it) }

    abstract fun isValid(): Boolean
    abstract fun getPrimaryValue(): FinishedStepResult?
    abstract fun getSecondaryValue(): FinishedStepResult?

    fun getStepKey(): String = profileStep.description ?: ""

    /**
     * For a title of "cpf" this yields "cpf_alt".
     */
    open fun getAltKey(): String = "${profileStep.title}_alt"

    fun isOptional(): Boolean = profileStep.optional

    open fun fetch(listener: ProfileStepListener2) {
        try {
            listener.onSuccess(getPrimaryValue() ?: throw IllegalArgumentException("Required value was null."))
        } catch (e: Throwable) {
            listener.onError(R.string.profile_error_fill_correctly)
        }
    }

    fun <T> clearError(errorResource: MutableLiveData<T>) {
        // Skipping an already-null value avoids a setValue that would still notify observers.
        if (errorResource.value == null) return

        errorResource.value = null
    }
}
