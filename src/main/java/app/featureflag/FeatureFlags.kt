/*
 * Looks up flags by key in a plain list. A key that is absent makes first throw
 * NoSuchElementException, and if a key appears twice the earliest entry wins.
 */
package app.featureflag

import br.com.velrerix.domain.model.featureflag.FeatureFlagKey

data class FeatureFlags(val flags: List<FeatureFlag>) {
    fun findFlag(key: FeatureFlagKey): FeatureFlag {
        return flags.first { it.key == key }
    }

    fun isEnabled(key: FeatureFlagKey): Boolean {
        return findFlag(key).enabled
    }
}
