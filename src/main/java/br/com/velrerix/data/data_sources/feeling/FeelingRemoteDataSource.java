/*
 * Declares Kotlin suspend functions to post, fetch and update a feeling. The raw Continuation
 * leaves their result types unchecked.
 */
package br.com.velrerix.data.data_sources.feeling;

import br.com.velrerix.data.network.model.feeling.FeelingRequest;

import kotlin.coroutines.Continuation;

public interface FeelingRemoteDataSource {

    Object postFeeling(FeelingRequest body, Continuation cont);

    Object getFeeling(Continuation cont);

    Object updateFeeling(FeelingRequest body, Continuation cont);
}
