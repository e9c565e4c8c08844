/*
 * Holds the feeling load state, starting Idle: feelingState is public and mutable, while
 * feelingStateFlow exposes the same flow read-only.
 */
package br.com.velrerix.presentation.home.pro

import androidx.lifecycle.ViewModel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import app.resources.ProcessState
import feeling.usecase.LoadFeelingUseCase

class HomeProMoreViewModel(
    val feelingUseCase: LoadFeelingUseCase
) : ViewModel() {

    val feelingState = MutableStateFlow<ProcessState>(ProcessState.Idle())
    val feelingStateFlow: StateFlow<ProcessState> = feelingState
}
