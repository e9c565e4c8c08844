/*
 * Holds eagerly created single instances of Singletons, Holder and Marker, each built in its
 * class's static initializer; getHolder returns the shared Holder.
 */
package app.holder;

public final class Singletons {
    public static final Singletons instance = new Singletons();
    public static final Holder holder = Holder.instance;

    public final Holder getHolder() {
        return holder;
    }

    public static final class Holder {
        public static final Holder instance = new Holder();
    }

    public static final class Marker {
        public static final Marker instance = new Marker();
    }
}
