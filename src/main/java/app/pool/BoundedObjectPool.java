/*
 * A fixed-capacity stack of objects: release pushes onto the top and acquire pops from it, so the
 * most recently released object is handed out first.
 */
package app.pool;

public class BoundedObjectPool implements ObjectPool {

    public final Object[] elements;
    /**
     * Number of filled slots; elements[0..size) hold pooled objects and every later slot is null.
     */
    public int size;

    /**
     * Utility class to manage a fixed size pool
     * @param maxSize the max size the pool can hold
     */
    public BoundedObjectPool(int maxSize) {
        if (maxSize <= 0) {
            throw new IllegalArgumentException("The max pool size must be > 0");
        }

        elements = new Object[maxSize];
    }

    @Override
    public boolean release(Object object) {
        if (size < elements.length) {
            elements[size] = object;
            size++;
            return true;
        }

        // A full pool refuses the object and reports it with false.
        return false;
    }

    @Override
    public Object acquire() {
        if (size > 0) {
            int idx = size - 1;
            Object object = elements[idx];
            // Clears the slot so the pool keeps no reference to an object it has handed out.
            elements[idx] = null;
            size--;
            return object;
        }

        return null;
    }

    @Override
    public void releaseAll(Object[] objects, int count) {
        // Caps count at the array length; objects beyond free capacity are dropped, e.g. releasing
        // 5 objects into a pool with 2 free slots keeps only the first 2.
        if(count > objects.length) count = objects.length;

        for(int i = 0; i < count; i++) {
            Object element = objects[i];
            if(size < elements.length) {
                elements[size] = element;
                size ++;
            }
        }

    }
}
