/*
 * Adds duration, progress and int-position seeking to the MediaPlayer contract.
 */
package br.com.velrerix.models.player;

public interface IMusicPlayer extends MediaPlayer {

    int getDuration();

    int getProgress();

    void seekTo(int position);

}
