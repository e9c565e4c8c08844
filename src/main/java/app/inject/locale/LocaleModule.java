/*
 * Provides the first adjusted default locale and a Logger chosen by a debug flag.
 */
package app.inject.locale;

import androidx.core.os.LocaleListCompat;

import app.stripe.Logger;

import java.util.Locale;

public final class LocaleModule {
    public final Locale provideLocale() {
        LocaleListCompat localeList = LocaleListCompat.getAdjustedDefault();
        // An empty list becomes null so the next line returns null instead of calling get(0) on an
        // empty list.
        if (localeList.isEmpty()) localeList = null;
        return (localeList != null) ? localeList.get(0) : null;
    }

    public final Logger provideEnvConfig(boolean enableDebug) {
        return Logger.Companion.select(enableDebug);
    }
}
