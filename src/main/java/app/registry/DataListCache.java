/*
 * Caches lists keyed by a triple of classes in a map guarded by its own lock. get borrows a single
 * pooled key through the atomic reference, refills it, looks it up and hands it back to the pool;
 * put builds a new key for storage.
 */
package app.registry;

import java.util.List;
import java.util.concurrent.atomic.AtomicReference;

import androidx.collection.SimpleArrayMap;
import com.bumptech.glide.util.MultiClassKey;

public class DataListCache {
    public final SimpleArrayMap cache = new SimpleArrayMap();
    public final AtomicReference<MultiClassKey> key = new AtomicReference();

    public List get(Class cls, Class cls2, Class cls3) {
        List list;
        MultiClassKey classKey = this.key.getAndSet(null);
        if (classKey == null) {
            classKey = new MultiClassKey(cls, cls2, cls3);
        } else {
            classKey.set(cls, cls2, cls3);
        }
        synchronized (this.cache) {
            list = (List) this.cache.get(classKey);
        }
        this.key.set(classKey);
        return list;
    }

    public void put(Class cls, Class cls2, Class cls3, List list) {
        synchronized (this.cache) {
            // A new key is needed here because the pooled key is changed on every get, which would
            // change a stored key.
            this.cache.put(new MultiClassKey(cls, cls2, cls3), list);
        }
    }
}
