package app.registry;

import java.util.Collections;
import java.util.concurrent.atomic.AtomicReference;

import collection.SimpleMap;
import com.bumptech.glide.load.engine.DecodePath;
import com.bumptech.glide.load.engine.LoadPath;
import keys.ClassKey;
import app.transcode.IdentityTranscoder;

/**
 * Caches load paths by a key of three classes.
 */
public class LoadPathCache {
    // Placeholder stored when no load path exists for a class combination.
    public static final LoadPath EMPTY_PATH = new LoadPath(Object.class, Object.class, Object.class, Collections.singletonList(new DecodePath(Object.class, Object.class, Object.class, Collections.emptyList(), new IdentityTranscoder(), null)), null);
    public final SimpleMap cache = new SimpleMap();
    public final AtomicReference<ClassKey> tempKey = new AtomicReference();

    public boolean isEmptyPath(LoadPath loadPath) {
        return EMPTY_PATH.equals(loadPath);
    }

    /**
     * The key is handed back to the pool only after the lookup, so it is never shared mid-use.
     */
    public LoadPath get(Class<?> cls, Class<?> cls2, Class<?> cls3) {
        ClassKey key = getKey(cls, cls2, cls3);
        LoadPath loadPath;
        synchronized (this.cache) {
            loadPath = (LoadPath) this.cache.get(key);
        }
        this.tempKey.set(key);
        return loadPath;
    }

    public void put(Class<?> cls, Class<?> cls2, Class<?> cls3, LoadPath loadPath) {
        synchronized (this.cache) {
            SimpleMap simpleMap = this.cache;
            // Stored keys are always fresh, because the pooled key is mutated by later lookups.
            ClassKey classKey = new ClassKey(cls, cls2, cls3);
            // A null path is cached as EMPTY_PATH; check results with isEmptyPath.
            if (loadPath == null) {
                loadPath = EMPTY_PATH;
            }
            simpleMap.put(classKey, loadPath);
        }
    }

    // Reuses the pooled lookup key when available instead of allocating a new one.
    public final ClassKey getKey(Class<?> cls, Class<?> cls2, Class<?> cls3) {
        // getAndSet(null) gives each thread sole use of the pooled key; a concurrent caller
        // allocates its own.
        ClassKey classKey = (ClassKey) this.tempKey.getAndSet(null);
        if (classKey == null) {
            classKey = new ClassKey();
        }
        classKey.set(cls, cls2, cls3);
        return classKey;
    }
}
