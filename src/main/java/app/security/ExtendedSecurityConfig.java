/*
 * Extends SecurityConfig with three optional providers, each of which falls back to the base
 * provider when unset. The no-argument constructor leaves every provider null, so each provider
 * getter returns null until a provider is set here or on the base.
 */
package app.security;

import java.security.Provider;
import java.security.SecureRandom;

public final class ExtendedSecurityConfig extends SecurityConfig {

    public Provider primaryProvider;
    public Provider secondaryProvider;
    public Provider tertiaryProvider;

    public ExtendedSecurityConfig() {
        this(null, null, null, null, null);
    }

    public ExtendedSecurityConfig(
            Provider defaultProvider,
            Provider primaryProvider,
            Provider secondaryProvider,
            Provider tertiaryProvider,
            SecureRandom random) {
        super(defaultProvider, random);

        this.primaryProvider = primaryProvider;
        this.secondaryProvider = secondaryProvider;
        this.tertiaryProvider = tertiaryProvider;
    }

    public Provider getSecondaryProvider() {
        // Reads getProvider() at call time, so a later setProvider call also changes what every
        // unset slot returns.
        return (secondaryProvider != null) ? secondaryProvider : getProvider();
    }

    public Provider getPrimaryProvider() {
        return (primaryProvider != null) ? primaryProvider : getProvider();
    }

    public Provider getTertiaryProvider() {
        return (tertiaryProvider != null) ? tertiaryProvider : getProvider();
    }
}
