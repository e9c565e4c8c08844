package app.profile.progress

import br.com.velrerix.domain.model.profile.ProfileFlow

/** Completion of a profile flow in percent (the flow's progress runs from 0 to 1). */
object ProfileProgress {
    fun percentOf(flow: ProfileFlow): Float = flow.progress * 100f
}
