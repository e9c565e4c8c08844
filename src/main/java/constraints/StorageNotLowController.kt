/*
 * Selects WorkSpecs that require storage not to be low; a tracked Boolean of false counts as
 * constrained and true lets the matching work proceed.
 */
package constraints

import androidx.work.impl.constraints.trackers.ConstraintTracker
import androidx.work.impl.model.WorkSpec

/**
 * Constraint Controller that returns whether storage is low.
 */
class StorageNotLowController(tracker: ConstraintTracker<*>) :
    ConstraintController<ConstraintTracker<*>>(tracker) {
    override fun hasConstraint(workSpec: WorkSpec): Boolean {
        return workSpec.constraints.requiresStorageNotLow()
    }

    override fun isConstrained(value: Any?): Boolean {
        return !((value as Boolean?)!!)
    }
}
