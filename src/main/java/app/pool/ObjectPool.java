package app.pool;

/**
 * Internal pooling functions for objects
 */
public interface ObjectPool {

    /**
     * Returns null when the pool is empty; release returns false when full.
     */
    Object acquire();

    boolean release(Object object);

    void releaseAll(Object[] objects, int count);

}
