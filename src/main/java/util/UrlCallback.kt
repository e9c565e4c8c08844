package util

/** Receives a link once the server has made it (e.g. the membership card's download link). */
fun interface UrlCallback {
    fun onUrlReady(url: String)
}
