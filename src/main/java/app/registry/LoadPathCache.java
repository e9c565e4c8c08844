/*
 * Caches load paths per triple of classes in a lock-guarded map. A null from get means the triple
 * was never stored, while EMPTY_PATH, which put stores in place of null, means it was stored with
 * no path. Lookup keys come from a one-slot pool, so repeated get calls usually need no new key.
 */
package app.registry;

import java.util.Collections;
import java.util.concurrent.atomic.AtomicReference;

import androidx.collection.SimpleArrayMap;
import com.bumptech.glide.load.engine.DecodePath;
import com.bumptech.glide.load.engine.LoadPath;
import com.bumptech.glide.util.MultiClassKey;
import app.transcode.IdentityTranscoder;

public class LoadPathCache {
    // Placeholder stored when no load path exists for a class combination.
    public static final LoadPath EMPTY_PATH = new LoadPath(Object.class, Object.class, Object.class, Collections.singletonList(new DecodePath(Object.class, Object.class, Object.class, Collections.emptyList(), new IdentityTranscoder(), null)), null);
    public final SimpleArrayMap cache = new SimpleArrayMap();
    public final AtomicReference<MultiClassKey> tempKey = new AtomicReference();

    /**
     * Lets a caller tell a triple cached with no path apart from a real path after get returns a
     * value.
     */
    public boolean isEmptyPath(LoadPath loadPath) {
        return EMPTY_PATH.equals(loadPath);
    }

    public LoadPath get(Class<?> cls, Class<?> cls2, Class<?> cls3) {
        MultiClassKey key = getKey(cls, cls2, cls3);
        LoadPath loadPath;
        synchronized (this.cache) {
            loadPath = (LoadPath) this.cache.get(key);
        }
        // The key goes back into the pool only after the lookup; a thread that found the slot
        // empty meanwhile built its own key instead.
        this.tempKey.set(key);
        return loadPath;
    }

    public void put(Class<?> cls, Class<?> cls2, Class<?> cls3, LoadPath loadPath) {
        synchronized (this.cache) {
            SimpleArrayMap simpleMap = this.cache;
            MultiClassKey classKey = new MultiClassKey(cls, cls2, cls3);
            // put always builds a new key, because the pooled key is changed by later get calls.
            if (loadPath == null) {
                loadPath = EMPTY_PATH;
            }
            simpleMap.put(classKey, loadPath);
        }
    }

    // Reuses the pooled lookup key when available instead of allocating a new one.
    public final MultiClassKey getKey(Class<?> cls, Class<?> cls2, Class<?> cls3) {
        MultiClassKey classKey = this.tempKey.getAndSet(null);
        if (classKey == null) {
            classKey = new MultiClassKey();
        }
        classKey.set(cls, cls2, cls3);
        return classKey;
    }
}
