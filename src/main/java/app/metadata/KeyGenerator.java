/*
 * Declares one method that turns any key object into a string key.
 */
package app.metadata;

public interface KeyGenerator {
    String generateKey(Object key);
}
