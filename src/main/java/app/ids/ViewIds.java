/*
 * Holds one integer view id, assigned in a static initializer.
 */
package app.ids;

public abstract class ViewIds {

    public static final int dataBinding;

    static {
        dataBinding = 2131362190;
    }

}
