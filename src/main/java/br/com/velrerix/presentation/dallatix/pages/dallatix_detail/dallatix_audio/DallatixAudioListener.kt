package br.com.velrerix.presentation.dallatix.pages.dallatix_detail.dallatix_audio

/**
 * Told by [DallatixDetailAudioFragment] when its audio starts playing, so the screen can pause
 * other media.
 */
interface DallatixAudioListener {
    fun showAudio()
}
