package constraints

import androidx.work.impl.constraints.trackers.ConstraintTracker
import androidx.work.impl.model.WorkSpec

/**
 * Constraint Controller for work that requires the battery not to be low.
 */
class BatteryNotLowController(tracker: ConstraintTracker<*>) :
    ConstraintController<ConstraintTracker<*>>(tracker) {
    override fun hasConstraint(workSpec: WorkSpec): Boolean {
        return workSpec.constraints.requiresBatteryNotLow()
    }

    override fun isConstrained(value: Any?): Boolean {
        // True from the tracker means the battery is not low. Callers screen out null first, and a
        // null here would throw.
        return !((value as Boolean?)!!)
    }
}
