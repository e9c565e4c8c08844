/*
 * Reads header lines from a buffered source until a blank line and collects them leniently into
 * OkHttp Headers. One limit is shared by every line read.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.http

import okhttp3.Headers
import okio.BufferedSource

class HeadersReader(private val source: BufferedSource) {
    /** Headers are capped at 256 KiB. */
    private var headerLimit = 256 * 1024L.toLong()

    fun readHeaders(): Headers {
        val result = Headers.Builder()
        while (true) {
            val line = readLine()
            if (line.isEmpty()) {
                break
            }
            result.addLenient(line)
        }
        return result.build()
    }

    fun readLine(): String {
        // readUtf8LineStrict throws if no line end appears within the remaining limit, so each
        // line shrinks what later lines may use.
        val line = source.readUtf8LineStrict(headerLimit)
        headerLimit -= line.length
        return line
    }
}
