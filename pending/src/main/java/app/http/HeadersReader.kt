package app.http

import okhttp3.Headers
import okio.e_2

class HeadersReader(private val source: e_2) {
    /** Headers are capped at 256 KiB. */
    private var headerLimit = 256 * 1024L.toLong()

    fun readHeaders(): Headers {
        val result = Headers.Builder()
        while (true) {
            val line = readLine()
            // An empty line ends the header block.
            if (line.isEmpty()) {
                break
            }
            result.addLenient(line)
        }
        return result.build()
    }

    fun readLine(): String {
        val line = source.A(headerLimit)
        // Each line's length is deducted, so the 256 KiB cap covers all header lines together.
        headerLimit -= line.length
        return line
    }
}
