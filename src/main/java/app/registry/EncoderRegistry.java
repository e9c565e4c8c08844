/*
 * Groups decoder entries into named buckets, with a separate key list setting the order buckets
 * are searched. register appends to a bucket, creating it and appending its name to the order if
 * new, and setKeyOrder can move names to the front. getEncoders and getResourceClasses both walk
 * buckets in key order and, inside each, entries in registration order, keeping those that match
 * the requested classes. Every public method locks on the registry.
 */
package app.registry;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import com.bumptech.glide.load.ResourceDecoder;

public class EncoderRegistry {
    public final Map<String, List<EncoderEntry<?>>> buckets = new HashMap();
    public final List<String> keys = new ArrayList();

    public static class EncoderEntry<T> {
        public final ResourceDecoder<T, ?> encoder;
        public final Class resourceClass;
        public final Class<T> type;

        public EncoderEntry(Class<T> cls, Class cls2, ResourceDecoder<T, ?> encoder) {
            this.type = cls;
            this.resourceClass = cls2;
            this.encoder = encoder;
        }

        /**
         * The entry's type must be the data class or a supertype, while the requested resource
         * class must be the entry's resource class or a supertype; an entry for (InputStream,
         * Bitmap) matches a request for (FileInputStream, Object).
         */
        public boolean matches(Class<?> cls, Class<?> cls2) {
            return this.type.isAssignableFrom(cls) && cls2.isAssignableFrom(this.resourceClass);
        }
    }

    // Puts the given keys first, keeping any previously known keys after them.
    public synchronized void setKeyOrder(List<String> list) {
        // The old order is copied before clearing so unnamed keys can be re-added after the given
        // ones. Example: keys [a, b, c] with list [c, x] become [c, x, a, b].
        List<String> arrayList = new ArrayList(this.keys);
        this.keys.clear();
        for (String str : list) {
            this.keys.add(str);
        }
        for (String str2 : arrayList) {
            if (!list.contains(str2)) {
                this.keys.add(str2);
            }
        }
    }

    public synchronized <Z> void register(String str, ResourceDecoder<Z, ?> encoder, Class<Z> cls, Class cls2) {
        getBucket(str).add(new EncoderEntry(cls, cls2, encoder));
    }

    public synchronized <Z> List<ResourceDecoder<Z, ?>> getEncoders(Class<Z> cls, Class cls2) {
        List<ResourceDecoder<Z, ?>> arrayList;
        List<EncoderEntry<?>> list;
        arrayList = new ArrayList();
        for (String str : this.keys) {
            list = (List) this.buckets.get(str);
            // A name can sit in the key list with no bucket, as x above does until something is
            // registered under it, so missing buckets are skipped.
            if (list != null) {
                for (EncoderEntry encoderEntry : list) {
                    if (encoderEntry.matches(cls, cls2)) {
                        arrayList.add(encoderEntry.encoder);
                    }
                }
            }
        }
        return arrayList;
    }

    public synchronized <Z> List<Class<Z>> getResourceClasses(Class<Z> cls, Class cls2) {
        List arrayList;
        List<EncoderEntry<?>> list;
        arrayList = new ArrayList();
        for (String str : this.keys) {
            list = (List) this.buckets.get(str);
            if (list != null) {
                for (EncoderEntry encoderEntry : list) {
                    // contains compares with equals, so each resource class is listed once, at the
                    // position of its first matching entry.
                    if (encoderEntry.matches(cls, cls2) && !arrayList.contains(encoderEntry.resourceClass)) {
                        arrayList.add(encoderEntry.resourceClass);
                    }
                }
            }
        }
        return arrayList;
    }

    public final synchronized List<EncoderEntry<?>> getBucket(String str) {
        List<EncoderEntry<?>> arrayList;
        // Only unknown names are appended, so registering again under a known name keeps that
        // name's place in the order.
        if (!this.keys.contains(str)) {
            this.keys.add(str);
        }
        arrayList = (List) this.buckets.get(str);
        if (arrayList == null) {
            arrayList = new ArrayList();
            this.buckets.put(str, arrayList);
        }
        return arrayList;
    }
}
