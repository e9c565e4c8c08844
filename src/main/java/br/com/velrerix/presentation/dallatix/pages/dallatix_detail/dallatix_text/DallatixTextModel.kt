package br.com.velrerix.presentation.dallatix.pages.dallatix_detail.dallatix_text

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import br.com.velrerix.domain.model.dallatix.Dallatix

/**
 * The text tab of a preach: its text and the reading size (in sp) that the size buttons change
 * one step at a time between [minScrollScale] and [maxScrollScale].
 */
class DallatixTextModel(val dallatix: Dallatix) {
    val minScrollScale = 12
    val maxScrollScale = 28
    private val scale = MutableLiveData(DEFAULT_SCALE)
    val scrollScale: LiveData<Float> = scale

    fun increaseScrollScale() {
        val current = scale.value ?: DEFAULT_SCALE
        if (current < maxScrollScale) scale.value = minOf(maxScrollScale.toFloat(), current + STEP)
    }

    fun decreaseScrollScale() {
        val current = scale.value ?: DEFAULT_SCALE
        if (current > minScrollScale) scale.value = maxOf(minScrollScale.toFloat(), current - STEP)
    }

    /** The labels beside the size buttons put the text back at its default size. */
    fun onVerseClicked() {
        scale.value = DEFAULT_SCALE
    }

    fun onFooterClicked() {
        scale.value = DEFAULT_SCALE
    }

    companion object {
        const val DEFAULT_SCALE = 16f
        const val STEP = 2f
    }
}
