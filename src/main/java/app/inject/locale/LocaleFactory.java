/*
 * Dagger factory that asks LocaleModule for the locale on each get call. Unlike the other
 * factories here, the result is not null-checked, so get returns null when the module finds no
 * locale.
 */
package app.inject.locale;

import dagger.internal.Factory;

import java.util.Locale;

public final class LocaleFactory implements Factory<Locale> {
    public final LocaleModule module;

    public LocaleFactory(LocaleModule module) {
        this.module = module;
    }

    @Override
    public Locale get() {
        return provideLocale(module);
    }

    public static LocaleFactory create(LocaleModule module) {
        return new LocaleFactory(module);
    }

    public static Locale provideLocale(LocaleModule instance) {
        return instance.provideLocale();
    }
}
