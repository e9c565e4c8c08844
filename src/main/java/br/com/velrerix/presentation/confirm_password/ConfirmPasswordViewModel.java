package br.com.velrerix.presentation.confirm_password;

import androidx.lifecycle.ViewModel;

import app.resources.ProcessState;

import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

public final class ConfirmPasswordViewModel extends ViewModel {

    public final MutableStateFlow mutableState;
    public final StateFlow state;

    public ConfirmPasswordViewModel() {
        super();
        // The state starts as Idle so collectors of state receive a value before any work runs.
        mutableState = StateFlowKt.MutableStateFlow(new ProcessState.Idle());
        // Read-only view of mutableState, so only this view model can push new states.
        state = FlowKt.asStateFlow(this.mutableState);
    }


    public final StateFlow getState() {
        return this.state;
    }
}
