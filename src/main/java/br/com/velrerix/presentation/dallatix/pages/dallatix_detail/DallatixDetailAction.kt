package br.com.velrerix.presentation.dallatix.pages.dallatix_detail

/** What the preach screen is asked to do next; IDLE when nothing is pending. */
enum class DallatixDetailAction {
    IDLE,
    ADD_TO_MY_LIST,
    SHARE,
    PAUSE_YOUTUBE,
    PLAY_VIDEO
}
