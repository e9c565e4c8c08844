/*
 * Gets a locale's layout direction from Android's TextUtils.getLayoutDirectionFromLocale through a
 * nested helper; BidiFormatter compares the result with View.LAYOUT_DIRECTION_RTL.
 */
package app.bidi;

import android.text.TextUtils;

import java.util.Locale;

/**
 * Helpers for the layout direction of a locale.
 */
public abstract class TextLocaleUtils {

    /**
     * Root locale.
     */
    public static final Locale ROOT_LOCALE = new Locale("", "");

    public static int getLayoutDirection(Locale locale) {
        return LayoutDirectionHelper.getLayoutDirection(locale);
    }

    public abstract static class LayoutDirectionHelper {

        public static int getLayoutDirection(Locale locale) {
            return TextUtils.getLayoutDirectionFromLocale(locale);
        }

    }
}
