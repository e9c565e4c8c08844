package br.com.velrerix.presentation.dallatix

import br.com.velrerix.domain.model.dallatix.Dallatix

/**
 * One dallatix as its card binds it: title, thumbnail, share and finished flags; a tap on the card
 * plays it through the listener.
 */
class DallatixModel(
    private val dallatix: Dallatix,
    private val listener: DallatixClickListener
) {
    fun getTitle(): String? = dallatix.title

    fun getThumbnail(): String? = dallatix.image

    fun isShareable(): Boolean = dallatix.canShare == true

    /** Played to the end: the progress percent reached 100. */
    fun isFinished(): Boolean = (dallatix.percent ?: 0.0) >= 100.0

    fun play() = listener.onDallatixClick(dallatix)
}
