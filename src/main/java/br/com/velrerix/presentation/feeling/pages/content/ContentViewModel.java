/*
 * ViewModel that holds the feeling type passed in at construction and never changes it; the public
 * field and the getter return the same value.
 */
package br.com.velrerix.presentation.feeling.pages.content;

import androidx.lifecycle.ViewModel;

import br.com.velrerix.presentation.feeling.entities.FeelingTypePresentation;

public final class ContentViewModel extends ViewModel {

    public final FeelingTypePresentation feelingType;

    public ContentViewModel(final FeelingTypePresentation feelingType) {
        this.feelingType = feelingType;
    }

    public final FeelingTypePresentation getFeelingType() {
        return feelingType;
    }
}
