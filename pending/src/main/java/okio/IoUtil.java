package okio;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.Socket;

/**
 * Every method only forwards to FileIoImpl or RealIo, so behavior changes belong there.
 */
public abstract class IoUtil {
    public static RawSink appendingSink$default(File file, boolean z, int i, Object obj) {
        return FileIoImpl.g(file, z, i, obj);
    }

    public static final RawSink appendingSink(File appendingSink, boolean z) {
        return FileIoImpl.d(appendingSink, z);
    }

    public static final RawSink blackhole() {
        return RealIo.a();
    }

    /**
     * The two buffer overloads are chosen by static argument type; a bare null argument needs a
     * cast to pick one.
     */
    public static final BufferSink buffer(RawSink buffer) {
        return RealIo.b(buffer);
    }

    public static final BufferSource buffer(RawSource buffer) {
        return RealIo.c(buffer);
    }

    public static final boolean isAssertionError(AssertionError isAssertionError) {
        return FileIoImpl.c(isAssertionError);
    }

    /**
     * The File and Socket sinks declare checked exceptions, the OutputStream sink does not;
     * source(File) declares none.
     */
    public static final RawSink sink(File sink) throws FileNotFoundException {
        return FileIoImpl.b(sink);
    }

    public static final RawSink sink(OutputStream sink) {
        return FileIoImpl.e(sink);
    }

    public static final RawSink sink(Socket sink) throws IOException {
        return FileIoImpl.f(sink);
    }

    public static final RawSource source(File source) {
        return FileIoImpl.h(source);
    }

    public static final RawSource source(InputStream source) {
        return FileIoImpl.i(source);
    }

    public static final RawSource source(Socket source) throws IOException {
        return FileIoImpl.j(source);
    }
}
