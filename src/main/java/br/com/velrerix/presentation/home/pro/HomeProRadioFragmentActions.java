/*
 * Playback commands for the home radio player, with NONE meaning no command.
 */
package br.com.velrerix.presentation.home.pro;

public enum HomeProRadioFragmentActions {
    NONE,
    PLAY,
    PAUSE,
    NEXT_RADIO,
    PREVIOUS_RADIO
}
