/*
 * Checks an email with the local validator and, only if it passes, runs the change-email use case,
 * publishing progress as ProcessState through the read-only state flow. A rejected email emits
 * Error with the validator's message resource. An accepted one emits Processing, then Processed
 * for each use-case value, or Error on failure.
 */
package br.com.velrerix.presentation.settings.change_email

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.viewModelScope
import app.auth.ChangeEmailUseCase
import app.resources.ProcessState
import app.validation.EmailValidator
import br.com.velrerix.comuvidaplena.R
import br.com.velrerix.presentation.base.extensions.getString
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.launch

class ChangeEmailViewModel(
    private val localEmailValidation: EmailValidator,
    private val changeEmailUseCase: ChangeEmailUseCase,
    application: Application,
) : AndroidViewModel(application) {
    /**
     * Starts as Idle so collectors get a value before any change is attempted.
     */
    private val mutableState = MutableStateFlow<ProcessState>(ProcessState.Idle())
    val state = mutableState.asStateFlow()

    fun changeEmail(email: String) {
        if (validateEmail(email)) {
            viewModelScope.launch {
                changeEmailUseCase.observeEmail(email = email)
                    .onStart {
                        mutableState.emit(ProcessState.Processing())
                    }
                    .catch {
                        mutableState.emit(
                            ProcessState.Error(
                                it.message ?: getString(R.string.error_internet_generic)
                            )
                        )
                    }
                    .collect {
                        mutableState.emit(ProcessState.Processed(it))
                    }
            }
        }
    }

    fun throwErrorWithResources(
        res: Int?,
    ) {
        viewModelScope.launch {
            // A null resource id emits nothing, so a failed validation without a message leaves
            // the state unchanged.
            if (res != null) {
                mutableState.emit(ProcessState.Error(message = getString(res)))
            }
        }
    }

    fun validateEmail(email: String): Boolean {
        // The error emission is launched in a coroutine, so it may reach the state after this
        // method has already returned false.
        localEmailValidation.validateEmail(email).also { result ->
            if (!result.valid) {
                throwErrorWithResources(result.errorMessage)
            }
            return result.valid
        }
    }
}
