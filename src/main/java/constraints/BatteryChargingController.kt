/*
 * Selects WorkSpecs whose constraints require charging and reports them constrained while the
 * tracked Boolean is false, that is, while the device is not charging.
 */
package constraints

import androidx.work.impl.constraints.trackers.BatteryChargingTracker
import androidx.work.impl.model.WorkSpec

/**
 * Constraint Controller to check whether the battery is charging.
 */
class BatteryChargingController(tracker: BatteryChargingTracker) :
    ConstraintController<BatteryChargingTracker>(tracker) {
    override fun hasConstraint(workSpec: WorkSpec): Boolean {
        return workSpec.constraints.requiresCharging()
    }

    override fun isConstrained(value: Any?): Boolean {
        return !((value as Boolean?)!!)
    }
}
