/*
 * Declares one Kotlin suspend function that loads journey trails and resumes with a
 * BaseLightListResponse of JourneyTrailResponse items.
 */
package br.com.velrerix.data.data_sources.journey;

import br.com.velrerix.data.network.model.base.BaseLightListResponse;
import br.com.velrerix.data.network.model.journey.JourneyTrailResponse;

import kotlin.coroutines.Continuation;

public interface JourneyDataSource {

    Object getJourneyTrails(Continuation<? super BaseLightListResponse<JourneyTrailResponse>> cont);
}
