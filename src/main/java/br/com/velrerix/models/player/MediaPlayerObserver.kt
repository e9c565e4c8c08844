package br.com.velrerix.models.player

/**
 * Registered on a [MediaPlayer]; told of each status change of the player.
 */
interface MediaPlayerObserver {
    fun onStatusChange(status: MediaPlayerStatus)
}
