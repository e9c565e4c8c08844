/*
 * Holds an optional security provider and random source; ExtendedSecurityConfig's getters fall
 * back to getProvider when their own slot is empty.
 */
package app.security;

import java.security.Provider;
import java.security.SecureRandom;

public class SecurityConfig {

    public Provider provider;
    public SecureRandom random;

    public SecurityConfig() {
        this(null, null);
    }

    public SecurityConfig(Provider provider, SecureRandom random) {
        this.provider = provider;
        this.random = random;
    }

    public Provider getProvider() {
        return provider;
    }

    public SecureRandom getRandom() {
        // When no source was given, each call makes and returns a new SecureRandom, which is not
        // stored.
        return (random != null) ? random : new SecureRandom();
    }

    public void setProvider(Provider provider) {
        this.provider = provider;
    }
}
