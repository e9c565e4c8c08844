/*
 * Holds the id of the string resource that marks startup metadata entries.
 */
package app.startup;

public abstract class StartupResources {
    public static final int androidx_startup;

    static {
        androidx_startup = 2131951663;
    }
}
