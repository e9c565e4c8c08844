package br.com.velrerix.data.data_sources.journey;

import kotlin.coroutines.Continuation;

/**
 * Suspend call whose result arrives through the Continuation.
 */
public interface JourneyDataSource {

    Object getJourneyTrails(Continuation cont);
}
