/*
 * Plan tiers; isHigherThanStarter separates LITE and PRO from the rest.
 */
package br.com.velrerix.domain.model.wellelix;

public enum PlanType {
    STARTER,
    LITE,
    PRO,
    UNKNOWN;

    /**
     * STARTER and UNKNOWN both return false, so an unrecognised tier never counts as higher than
     * STARTER.
     */
    public final boolean isHigherThanStarter() {
        return this == LITE || this == PRO;
    }

}
