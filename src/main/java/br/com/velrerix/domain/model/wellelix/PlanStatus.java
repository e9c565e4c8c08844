/*
 * Lifecycle states of a plan; only TRANSFERRED counts as transferred.
 */
package br.com.velrerix.domain.model.wellelix;

public enum PlanStatus {
    ACTIVE,
    IN_TRANSFERENCE,
    TRANSFERRED,
    CANCELED;

    /**
     * IN_TRANSFERENCE returns false here, since the check matches TRANSFERRED alone.
     */
    public final boolean isTransferred() {
        return this == PlanStatus.TRANSFERRED;
    }
}
