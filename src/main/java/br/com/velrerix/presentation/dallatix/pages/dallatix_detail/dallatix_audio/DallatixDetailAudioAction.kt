package br.com.velrerix.presentation.dallatix.pages.dallatix_detail.dallatix_audio

/** A command of the preach's audio player controls. */
enum class DallatixDetailAudioAction {
    PLAY,
    PAUSE,
    STOP,
    FORWARD,
    REWIND
}
