/*
 * An empty ViewModel that adds no state or behavior to its base class.
 */
package br.com.velrerix.presentation.journey.screens.detail;

import androidx.lifecycle.ViewModel;

public final class JourneyDetailViewModel extends ViewModel {
}
