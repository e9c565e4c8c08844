/*
 * Keys naming the two feature flags, JOURNEY and KIDS, with no attached values.
 */
package br.com.velrerix.domain.model.featureflag;

public enum FeatureFlagKey {
    JOURNEY, KIDS
}
