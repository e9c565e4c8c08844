/*
 * Collects user results from a flow and stores the user data in the preferences singleton on each
 * success; every other result is dropped.
 */
package br.com.velrerix.presentation.user.widgets.worker

import analytics.PreferencesWrapper
import br.com.velrerix.common.model.Result
import br.com.velrerix.models.BasicUserPerson
import kotlinx.coroutines.flow.FlowCollector

internal object ResultCollector : FlowCollector<Result<BasicUserPerson>> {
    override suspend fun emit(value: Result<BasicUserPerson>) {
        collectResult(value)
    }

    private fun collectResult(value: Result<BasicUserPerson>) {
        when (value) {
            is Result.Success -> {
                // Each success replaces whatever user was stored before.
                PreferencesWrapper.getInstance().user = value.data
            }
            else -> {}
        }
    }
}
