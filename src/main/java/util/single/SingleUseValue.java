/*
 * Wraps a value that take hands out once and then answers with null, while get always returns it.
 */
package util.single;

public class SingleUseValue<T> {
    public boolean used;

    public final T value;

    public SingleUseValue(T value) {
        this.value = value;
    }

    public final T take() {
        if (used) return null;
        used = true;
        return value;
    }

    public final T get() { return value; }
}
