/*
 * Copies everything from a readable channel into a file channel, flushes the file contents to
 * storage, and closes both channels even if the copy throws.
 */
package app.io2

import android.os.Build
import java.nio.channels.Channels
import java.nio.channels.FileChannel
import java.nio.channels.ReadableByteChannel

object FileCopier {

    fun copyChannel(input: ReadableByteChannel, output: FileChannel) {
        try {
            // On API level 23 and below, the bytes go through stream wrappers in 4096-byte chunks,
            // and the loop stops once read reports end of stream.
            if (Build.VERSION.SDK_INT <= 23) {
                val reader = Channels.newInputStream(input)
                val writer = Channels.newOutputStream(output)
                val buffer = ByteArray(4096)
                while (true) {
                    val read = reader.read(buffer)
                    if (read <= 0) break
                    writer.write(buffer, 0, read)
                }
            } else {
                // Writes starting at file position 0 and asks for up to Long.MAX_VALUE bytes, so
                // the whole input is taken.
                output.transferFrom(input, 0, Long.MAX_VALUE)
            }
            // The false argument flushes file contents but not metadata.
            output.force(false)
        } finally {
            input.close()
            output.close()
        }
    }

}
