/*
 * Tracks which WorkSpecs carry one constraint and tells one listener whether it holds for them.
 * Subclasses choose membership in hasConstraint and judge tracker values in isConstrained. The
 * tracker pushes values into onConstraintChanged, which caches them in currentValue and forwards
 * them to notifyListener; replace and setListener resend the cached value so a listener need not
 * wait for the next change.
 */
@file:Suppress("UNCHECKED_CAST")

package constraints

import androidx.work.impl.constraints.ConstraintListener as ConstraintChangedListener
import androidx.work.impl.constraints.trackers.ConstraintTracker
import androidx.work.impl.model.WorkSpec

abstract class ConstraintController<T : ConstraintTracker<*>>(val tracker: T) :
    ConstraintChangedListener<Any?> {
    private var listener: ConstraintListener? = null

    var currentValue: Any? = null
    val matchingWorkSpecIds = mutableListOf<String>()

    val matchingWorkSpecs = mutableListOf<WorkSpec>()

    abstract fun hasConstraint(workSpec: WorkSpec): Boolean
    abstract fun isConstrained(value: Any?): Boolean

    override fun onConstraintChanged(value: Any?) {
        currentValue = value
        notifyListener(listener, value)
    }

    fun isWorkSpecConstrained(workSpecId: String): Boolean {
        // True only when the value is known, that value is constrained and the id belongs to a
        // matching WorkSpec; before any tracker value arrives it returns false.
        return currentValue != null && isConstrained(currentValue) && matchingWorkSpecIds.contains(
            workSpecId
        )
    }

    fun replace(workSpecs: Iterable<WorkSpec>) {
        matchingWorkSpecs.clear()
        matchingWorkSpecIds.clear()
        for (spec in workSpecs) {
            if (hasConstraint(spec)) {
                matchingWorkSpecs.add(spec)
            }
        }
        for (spec in matchingWorkSpecs) {
            matchingWorkSpecIds.add(spec.id)
        }
        // The controller listens to the tracker only while some WorkSpec matches; e.g. of three
        // specs where one requires the constraint, one is kept and the controller registers, while
        // none kept unregisters it.
        if (matchingWorkSpecs.isEmpty()) {
            (tracker as ConstraintTracker<Any?>).removeListener(this)
        } else {
            (tracker as ConstraintTracker<Any?>).addListener(this)
        }
        notifyListener(listener, currentValue)
    }

    fun reset() {
        if (!matchingWorkSpecs.isEmpty()) {
            matchingWorkSpecs.clear()
            (tracker as ConstraintTracker<Any?>).removeListener(this)
        }
    }

    fun setListener(listener: ConstraintListener?) {
        // Comparing by identity means setting the same listener again sends no repeated callback.
        if (this.listener !== listener) {
            this.listener = listener
            notifyListener(this.listener, currentValue)
        }
    }

    fun notifyListener(listener: ConstraintListener?, value: Any?) {
        // With no matching WorkSpecs nothing is sent, so an empty list never reaches the listener.
        if (!matchingWorkSpecs.isEmpty()) {
            if (listener != null) {
                // An unknown (null) value counts as constrained.
                if (value == null || isConstrained(value)) {
                    listener.onConstraintsNotMet(matchingWorkSpecs)
                } else {
                    listener.onConstraintsMet(matchingWorkSpecs)
                }
            }
        }
    }

    /**
     * Listener for Constraint Controllers.
     */
    interface ConstraintListener {
        /**
         * Invoked when the constraint is satisfied for the matching WorkSpecs.
         *
         * @param workSpecs The WorkSpecs that have this constraint.
         */
        fun onConstraintsMet(workSpecs: List<WorkSpec>)

        /**
         * Invoked when the constraint is not satisfied, or its state is not known yet,
         * for the matching WorkSpecs.
         *
         * @param workSpecs The WorkSpecs that have this constraint.
         */
        fun onConstraintsNotMet(workSpecs: List<WorkSpec>)
    }
}
