/*
 * Keeps an ordered list of data-class and encoder pairs guarded by the object's lock. get scans
 * them in registration order and returns the first whose class is the requested class or a
 * supertype of it, or null if none matches.
 */
package app.registry;

import java.util.ArrayList;
import java.util.List;

import com.bumptech.glide.load.Encoder;

public class DecoderRegistry {
    public final List<DecoderEntry<?>> decoders = new ArrayList();

    public static final class DecoderEntry<T> {
        public final Class<T> dataClass;
        public final Encoder<T> decoder;

        public DecoderEntry(Class<T> cls, Encoder<T> decoder) {
            this.dataClass = cls;
            this.decoder = decoder;
        }

        /**
         * Example: an entry for Object handles String, but an entry for String does not handle
         * Object.
         */
        public boolean handles(Class<?> cls) {
            return this.dataClass.isAssignableFrom(cls);
        }
    }

    public synchronized <T> void register(Class<T> cls, Encoder<T> decoder) {
        this.decoders.add(new DecoderEntry(cls, decoder));
    }

    public synchronized <T> Encoder<T> get(Class<T> cls) {
        int size = this.decoders.size();
        for (int i = 0; i < size; i++) {
            DecoderEntry decoderEntry = (DecoderEntry) this.decoders.get(i);
            if (decoderEntry.handles(cls)) {
                return decoderEntry.decoder;
            }
        }
        return null;
    }
}
