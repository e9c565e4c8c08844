package br.com.velrerix.presentation.youtube

/**
 * Told by [VelreRixPlayerView] when its video starts playing, so the screen can pause other media.
 */
interface YouTubeListener {
    fun showVideo()
}
