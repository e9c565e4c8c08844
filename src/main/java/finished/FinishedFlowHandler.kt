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

    fun shouldShowWarning(): Boolean = flow.totalSections > 0 && flow.position >= flow.totalSections - 1
}
