/*
 * Adapts one Dallatix item for the player. createMedia builds a Media from the item's stream URL
 * and title, with a token that carries the session's token behind an OAuth prefix. The other two
 * methods report saved progress and whether a non-blank stream URL exists.
 */
package br.com.velrerix.presentation.dallatix.pages.dallatix_detail.dallatix_audio

import br.com.velrerix.domain.model.dallatix.Dallatix
import br.com.velrerix.domain.model.dallatix.DallatixMediaProgress
import br.com.velrerix.domain.model.dallatix.DallatixPlayMedia
import br.com.velrerix.models.player.Media

class DallatixAudioSession(val dallatix: Dallatix) {
    var token: String = ""

    fun createMedia(): Media {
        return object : Media {
            /**
             * Two Media are equal when title and resource match; the token plays no part.
             */
            override fun equals(other: Any?): Boolean {
                val media = other as Media?
                return title == media?.title && resource == media?.resource
            }
            override fun getResource(): String = dallatix.streamUrl.orEmpty()
            override fun getTitle(): String = dallatix.title.orEmpty()
            /**
             * Reads the session's token on every call, so a token set after createMedia still
             * reaches this Media.
             */
            override fun getToken(): String = "OAuth ${this@DallatixAudioSession.token}"
        }
    }

    fun mediaProgress(mediaType: DallatixPlayMedia): DallatixMediaProgress? {
        return dallatix.getMediaProgress(mediaType)
    }

    fun hasStreamUrl(): Boolean {
        return !dallatix.streamUrl.isNullOrBlank()
    }
}
