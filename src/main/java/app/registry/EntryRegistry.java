/*
 * Holds an ordered list of class-to-encoder entries guarded by the object's lock and finds the
 * encoder for a data class by scanning them in registration order.
 */
package app.registry;

import java.util.ArrayList;
import java.util.List;

import com.bumptech.glide.load.ResourceEncoder;

public class EntryRegistry {
    public final List<RegistryEntry> entries = new ArrayList();

    /**
     * Appends without checking for an existing class, so an earlier entry for the same or a
     * broader class wins in get.
     */
    public synchronized void register(Class cls, ResourceEncoder remoteDataSource) {
        this.entries.add(new RegistryEntry(cls, remoteDataSource));
    }

    // Returns the first registered source whose class is assignable from the given one.
    public synchronized ResourceEncoder get(Class cls) {
        for (RegistryEntry registryEntry : this.entries) {
            if (registryEntry.handles(cls)) {
                return registryEntry.factory;
            }
        }
        return null;
    }

    public static final class RegistryEntry {
        public final Class<?> dataClass;
        public final ResourceEncoder factory;

        public RegistryEntry(Class cls, ResourceEncoder remoteDataSource) {
            this.dataClass = cls;
            this.factory = remoteDataSource;
        }

        public boolean handles(Class cls) {
            return this.dataClass.isAssignableFrom(cls);
        }
    }
}
