/*
 * Turns a feature-flag status response into a FeatureFlags holding exactly two flags, JOURNEY then
 * KIDS.
 */
package featureflag

import app.featureflag.FeatureFlag
import app.featureflag.FeatureFlags
import app.mapper.Mapper
import br.com.velrerix.data.network.model.featureflag.FeatureFlagStatusResponse
import br.com.velrerix.domain.model.featureflag.FeatureFlagKey

class FeatureFlagStatusMapper : Mapper<FeatureFlagStatusResponse, FeatureFlags> {
    override fun apply(input: FeatureFlagStatusResponse): FeatureFlags {
        val flags = ArrayList<FeatureFlag>()

        // When the journey entry is absent the flag is off rather than the mapping failing; KIDS
        // below follows the same rule.
        flags.add(
            FeatureFlag(
                FeatureFlagKey.JOURNEY,
                input.journey?.isEnabled ?: false
            )
        )

        flags.add(
            FeatureFlag(
                FeatureFlagKey.KIDS,
                input.kids?.isEnabled ?: false
            )
        )

        return FeatureFlags(flags)
    }
}
