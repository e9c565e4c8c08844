/*
 * Callback that receives a raw Kotlin Pair describing a feeling.
 */
package br.com.velrerix.presentation.feeling.pages;

import kotlin.Pair;

public interface FeelingPairListener {
    void onFeelingPair(Pair feelingPair);
}
