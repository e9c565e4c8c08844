/*
 * Holds a prayer form's type with observable text and an anonymous flag that starts false.
 */
package br.com.velrerix.presentation.feeling.pages.pray

import androidx.lifecycle.MutableLiveData
import br.com.velrerix.presentation.feeling.entities.FeelingTypePresentation

class PrayFormState(val type: FeelingTypePresentation) {
    val text = MutableLiveData<String>()
    val anonymous = MutableLiveData(false)
}
