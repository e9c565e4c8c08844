/*
 * Obtains feature flags in one continuation-style call that yields a Flow of FeatureFlags rather
 * than a single value.
 */
package app.api;

import app.featureflag.FeatureFlags;

import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.Flow;

public interface FeatureFlagRepository {

    /**
     * Get the feature flags
     */
    Object getFeatureFlags(Continuation<? super Flow<FeatureFlags>> continuation);
}
