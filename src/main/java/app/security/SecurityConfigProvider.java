/*
 * Declares one method that returns a SecurityConfig.
 */
package app.security;

public interface SecurityConfigProvider {
    SecurityConfig getConfig();
}
