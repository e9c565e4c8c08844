/*
 * Provides a static init entry point whose body is empty, so calling it has no effect.
 */
package app.compat;

public abstract class CompatUtils {

    public static void init() {
    }

}
