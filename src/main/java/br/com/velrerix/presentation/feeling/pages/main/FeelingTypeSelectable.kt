/*
 * Wraps one FeelingTypePresentation with an observable selected flag that starts false. select and
 * deselect assign LiveData.value directly, so they must run on the main thread.
 */
package br.com.velrerix.presentation.feeling.pages.main

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import br.com.velrerix.presentation.feeling.entities.FeelingTypePresentation

class FeelingTypeSelectable(val type: FeelingTypePresentation) {
    private val mutableSelected: MutableLiveData<Boolean> = MutableLiveData(false)
    val selected: LiveData<Boolean> = mutableSelected

    fun select() {
        mutableSelected.value = true
    }

    fun deselect() {
        mutableSelected.value = false
    }
}
