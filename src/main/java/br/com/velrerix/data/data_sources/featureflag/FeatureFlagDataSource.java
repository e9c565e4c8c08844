package br.com.velrerix.data.data_sources.featureflag;

import kotlin.coroutines.Continuation;

/**
 * Suspend call whose result arrives through the Continuation.
 */
public interface FeatureFlagDataSource {

    Object getFeatureFlags(Continuation cont);

}
