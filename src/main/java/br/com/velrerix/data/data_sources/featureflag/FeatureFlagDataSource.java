/*
 * Declares a single Kotlin suspend function that fetches feature flag status and resumes with a
 * FeatureFlagStatusResponse.
 */
package br.com.velrerix.data.data_sources.featureflag;

import br.com.velrerix.data.network.model.featureflag.FeatureFlagStatusResponse;

import kotlin.coroutines.Continuation;

public interface FeatureFlagDataSource {

    Object getFeatureFlags(Continuation<? super FeatureFlagStatusResponse> cont);

}
