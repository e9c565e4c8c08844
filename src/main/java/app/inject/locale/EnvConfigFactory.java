/*
 * Dagger factory that builds a Logger by reading a Boolean flag from its provider and passing it
 * to LocaleModule.provideEnvConfig, which picks the Logger. The static provideEnvConfig lets
 * generated code call the module directly and throws NullPointerException if the module returns
 * null.
 */
package app.inject.locale;

import app.stripe.Logger;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class EnvConfigFactory implements Factory<Logger> {
    public final LocaleModule module;

    public final Provider flagProvider;


    public EnvConfigFactory(LocaleModule module, Provider flagProvider) {
        this.module = module;
        this.flagProvider = flagProvider;
    }

    @Override
    public Logger get() {
        // The raw provider's value is cast and unboxed here, so a provider that yields null throws
        // NullPointerException.
        return provideEnvConfig(module, (Boolean) flagProvider.get());
    }

    public static EnvConfigFactory create(LocaleModule module, Provider flagProvider) {
        return new EnvConfigFactory(module, flagProvider);
    }

    public static Logger provideEnvConfig(LocaleModule instance, boolean flag) {
        return Preconditions.checkNotNullFromProvides(instance.provideEnvConfig(flag));
    }
}
