package constraints

import android.os.Build
import androidx.work.NetworkType
import androidx.work.impl.constraints.NetworkState
import androidx.work.impl.constraints.trackers.ConstraintTracker
import androidx.work.impl.model.WorkSpec

/**
 * Constraint Controller for work that requires a connected network.
 */
class NetworkConnectedController(tracker: ConstraintTracker<*>) :
    ConstraintController<ConstraintTracker<*>>(tracker) {
    override fun hasConstraint(workSpec: WorkSpec): Boolean {
        return workSpec.constraints.requiredNetworkType === NetworkType.CONNECTED
    }

    override fun isConstrained(value: Any?): Boolean {
        return isNetworkStateValid(value as NetworkState)
    }

    fun isNetworkStateValid(value: NetworkState): Boolean {
        // From API 26 (O), an unvalidated connection also counts as constrained. Below it, only a
        // missing connection does.
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.O
                && (!value.isConnected || !value.isValidated)
                || Build.VERSION.SDK_INT < Build.VERSION_CODES.O && !value.isConnected
    }
}
