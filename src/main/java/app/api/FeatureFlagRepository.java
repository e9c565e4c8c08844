package app.api;

import kotlin.coroutines.Continuation;

/**
 * Results come back through the Kotlin continuation of the call.
 */
public interface FeatureFlagRepository {

    /**
     * Get the feature flags
     */
    Object getFeatureFlags(Continuation continuation);
}
