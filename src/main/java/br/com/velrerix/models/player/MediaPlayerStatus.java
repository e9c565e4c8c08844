/*
 * Enumerates player lifecycle states, from free and loading through ended.
 */
package br.com.velrerix.models.player;

public enum MediaPlayerStatus {

    FREE, LOADING, FAIL_PREPARED, PREPARED, PLAYING, PAUSED, STOPPED, ENDED, CHANGED_RADIO

}
