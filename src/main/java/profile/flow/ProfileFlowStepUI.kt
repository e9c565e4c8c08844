/*
 * Holds one displayed profile step row and hands its key and required flag back to the shared
 * listener when the row is acted on.
 */
package profile.flow

import br.com.velrerix.presentation.profile.home.ui_model.ProfileFlowStepStatusUI

class ProfileFlowStepUI(
    val title: String,
    val text: String,
    val subtitle: String?,
    val key: String?,
    val profileFlowStepUIListener: ProfileFlowStepUIListener,
    val status: ProfileFlowStepStatusUI,
    val required: Boolean
) {
    fun notifyListener() =
        profileFlowStepUIListener.onStepAction(key, required)
}
