/*
 * Static helpers that open Sink and Source objects over Files, Sockets and streams, wrap them in
 * buffered types, and supply a blackhole sink. The class keeps no state, so the helpers can be
 * called in any order.
 */
package okio;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.Socket;

/**
 * Every method only forwards to Okio, so behavior changes belong there.
 */
public abstract class IoUtil {
    /**
     * Bit 0 of i chooses the default: when it is set, the append flag becomes false. For example,
     * i = 1 gives Okio.sink(file, false), and i = 0 with z = true gives Okio.sink(file, true).
     */
    public static Sink appendingSink$default(File file, boolean z, int i, Object obj) throws FileNotFoundException {
        return Okio.sink(file, (i & 1) != 0 ? false : z);
    }

    /**
     * z goes straight through as the append flag, with no default applied.
     */
    public static final Sink appendingSink(File appendingSink, boolean z) throws FileNotFoundException {
        return Okio.sink(appendingSink, z);
    }

    public static final Sink blackhole() {
        return Okio.blackhole();
    }

    public static final BufferedSink buffer(Sink buffer) {
        return Okio.buffer(buffer);
    }

    public static final BufferedSource buffer(Source buffer) {
        return Okio.buffer(buffer);
    }

    /**
     * The result comes entirely from Okio.isAndroidGetsocknameError on the given error.
     */
    public static final boolean isAssertionError(AssertionError isAssertionError) {
        return Okio.isAndroidGetsocknameError(isAssertionError);
    }

    /**
     * The File and Socket sinks and sources declare checked exceptions, the stream ones do not.
     */
    public static final Sink sink(File sink) throws FileNotFoundException {
        return Okio.sink(sink);
    }

    public static final Sink sink(OutputStream sink) {
        return Okio.sink(sink);
    }

    public static final Sink sink(Socket sink) throws IOException {
        return Okio.sink(sink);
    }

    public static final Source source(File source) throws FileNotFoundException {
        return Okio.source(source);
    }

    public static final Source source(InputStream source) {
        return Okio.source(source);
    }

    public static final Source source(Socket source) throws IOException {
        return Okio.source(source);
    }
}
