package util.single;

/**
 * Holds a value that take() gives out only once, while get() always returns it.
 */
public class SingleUseValue {
    public boolean used;

    public final Object value;

    public SingleUseValue(Object value) {
        this.value = value;
    }

    public final Object take() {
        // Every call after the first returns null, even when the stored value itself was null.
        if (used) return null;
        used = true;
        return value;
    }

    public final Object get() { return value; }
}
