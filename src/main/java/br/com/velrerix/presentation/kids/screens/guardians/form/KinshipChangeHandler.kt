/*
 * Turns a picked kinship label into a KinshipChanged event for the view model, then revalidates
 * kinship if an error is already showing.
 */
package br.com.velrerix.presentation.kids.screens.guardians.form

import android.content.Context
import br.com.velrerix.domain.model.kids.Kinship
import app.registration.guardian.GuardianChange

/**
 * The Context resolves each Kinship's string resource, so labels are compared in that context's
 * language.
 */
class KinshipChangeHandler(private val viewModel: KidsGuardiansFormViewModel, private val context: Context) :
    (String) -> Unit {
    /**
     * If two kinships share a label, firstOrNull picks the one declared first.
     */
    override fun invoke(value: String) {
        // Maps the selected label back to its Kinship, falling back to NONE
        viewModel.onEvent(
            GuardianChange.KinshipChanged(
                Kinship.values().firstOrNull { context.getString(it.stringResource) == value } ?: Kinship.NONE
            )
        )

        if (viewModel.hasKinshipError()) {
            viewModel.validateKinship()
        }
    }
}
