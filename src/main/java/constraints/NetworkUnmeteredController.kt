/*
 * Picks WorkSpecs needing an unmetered network and treats a network state as constrained when it
 * is disconnected or metered.
 */
package constraints

import android.os.Build
import androidx.work.NetworkType
import androidx.work.impl.constraints.NetworkState
import androidx.work.impl.constraints.trackers.ConstraintTracker
import androidx.work.impl.model.WorkSpec

/**
 * Constraint controller that tracks network state for Unmetered connections.
 */
class NetworkUnmeteredController(tracker: ConstraintTracker<*>) :
    ConstraintController<ConstraintTracker<*>>(tracker) {
    override fun hasConstraint(workSpec: WorkSpec): Boolean {
        val networkType = workSpec.constraints.requiredNetworkType
        // TEMPORARILY_UNMETERED counts only on API 30 (R) and above; below that such a WorkSpec is
        // not matched here.
        return (networkType === NetworkType.UNMETERED
                || Build.VERSION.SDK_INT >= Build.VERSION_CODES.R && networkType === NetworkType.TEMPORARILY_UNMETERED)
    }

    override fun isConstrained(value: Any?): Boolean {
        return isUnmeteredStateValid(value as NetworkState)
    }

    fun isUnmeteredStateValid(value: NetworkState): Boolean {
        // For example, a connected but metered state gives true, so matching work gets
        // onConstraintsNotMet.
        return (!value.isConnected || value.isMetered)
    }
}
