/*
 * Observable form state for one feeling type's testimony: its text, unset at first, and an
 * anonymous flag starting false.
 */
package br.com.velrerix.presentation.feeling.pages.testimony

import androidx.lifecycle.MutableLiveData
import br.com.velrerix.presentation.feeling.entities.FeelingTypePresentation

class FeelingTestimonyState(val type: FeelingTypePresentation){

    val testimonyText = MutableLiveData<String>()

    val anonymous = MutableLiveData(false)
}
