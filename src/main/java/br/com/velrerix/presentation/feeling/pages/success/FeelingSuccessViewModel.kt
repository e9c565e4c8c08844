/*
 * Holds the success presentation that the dialog supplies as a Koin parameter.
 */
package br.com.velrerix.presentation.feeling.pages.success

import androidx.lifecycle.ViewModel

class FeelingSuccessViewModel(
        public val feelingSuccessPresentation: FeelingSuccessPresentation
): ViewModel()
