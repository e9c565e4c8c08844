package br.com.velrerix.models.player

/**
 * Observers are notified through the two notifyObservers overloads, one for state changes and one
 * for status changes.
 */
interface MediaPlayer {

    /**
     * Get the current player status [MediaPlayerStatus].
     */
    val playerStatus: MediaPlayerStatus
    /**
     * Get the current [Media] prepared to play, or null if none.
     */
    val preparedMedia: Media?

    /**
     * Pause the current playing media.
     */
    fun pause()

    /**
     * Begin the playing of previously prepared media.
     */
    fun play()

    /**
     * Prepare a specific [Media] to be handled by the player. Can also indicate by automatically playing or not.
     */
    fun prepare(media: Media, autoplay: Boolean = true)

    /**
     * Register a new [MediaPlayerObserver] to be attached to the player, that will be notified of state and status changes.
     */
    fun registerObserver(observer: MediaPlayerObserver)

    /**
     * Stop and release any resource from the handling player.
     */
    fun releasePlayer()

    /**
     * Remove a [MediaPlayerObserver] currently attached to the player.
     */
    fun removeObserver(observer: MediaPlayerObserver)

    /**
     * Stop current running player.
     */
    fun stop()

    /**
     * Tell registered observers that the player's state has changed.
     */
    fun notifyObservers()

    /**
     * Tell registered observers that the player's status has changed.
     */
    fun notifyObservers(status: MediaPlayerStatus)
}
