/*
 * ViewModel that holds a feeling type fixed at construction; the public final field and its getter
 * expose the same value.
 */
package br.com.velrerix.presentation.feeling.pages.good;

import androidx.lifecycle.ViewModel;

import br.com.velrerix.presentation.feeling.entities.FeelingTypePresentation;

public final class GoodViewModel extends ViewModel {

    public final FeelingTypePresentation feelingType;

    public GoodViewModel(final FeelingTypePresentation feelingType) {
        this.feelingType = feelingType;
    }

    public final FeelingTypePresentation getFeelingType() {
        return feelingType;
    }
}
