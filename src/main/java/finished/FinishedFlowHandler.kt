package finished

import br.com.velrerix.domain.model.profile.ProfileFlow

/**
 * What the finished-flow dialogs show for a flow the member just saved: its title, how complete
 * the profile now is, and how many fields changed. The last flow of the profile gets the warning
 * dialog instead of the choice to go on.
 */
class FinishedFlowHandler(val flow: ProfileFlow, val changedFields: Int) {
    val title: String
        get() = flow.title.orEmpty()

    val percent: Int
        get() = (flow.totalProgress * 100).toInt()

    /** Resource name of the flow's closing text (shown by name; blank when the app has none). */
    val descriptionName: String?
        get() = flow.finalDialogText

    /** The stage just finished, counted from 1. */
    val titleValue: Int
        get() = flow.position + 1

    val confirmValue: Int
        get() = changedFields

    fun shouldShowWarning(): Boolean = flow.totalSections > 0 && flow.position >= flow.totalSections - 1
}
