/*
 * Writes to the Android log under tags built from a fixed "Acmeapps_" prefix and cut to Android's
 * 23-character limit. A message is formatted only if Log.isLoggable allows the tag at that level.
 * debug discards everything.
 */
package analytics;

import android.text.TextUtils;
import android.util.Log;

public abstract class Logger {

    public static final int PREFIX_LENGTH = "Acmeapps_".length(); // we prepend this to logger tags

    public static void debug(String message, Object... args) {
        // Debug output is disabled.
    }

    public static void error(String tag, Object... args) {
        log(tag, Log.ERROR, null, args);
    }

    /**
     * A single argument with no throwable is logged via its toString. Otherwise the arguments are
     * concatenated with no separator, followed by the stack trace on a new line.
     */
    public static void log(final String tag, int level, Throwable error, Object... args) {

        if(!Log.isLoggable(tag, level)) return;

        String formattedMessage;
        if (error == null && args != null && args.length == 1){
            formattedMessage = args[0].toString();
        } else {
            StringBuilder builder = new StringBuilder();
            if (args != null) {
                for (Object arg : args) {
                    builder.append(arg);
                }
            }

            if (error != null) {
                builder.append("\n");
                builder.append(Log.getStackTraceString(error));
            }

            formattedMessage = builder.toString();
        }

        Log.println(level, tag, formattedMessage);

    }

    public static String tagFor(Class clazz) {
        final String baseTag = clazz.getSimpleName();
        return makeTag(baseTag);
    }

    public static String makeTag(final String baseTag) {
        // 23 minus the 9-character prefix leaves 14 characters. Longer names are cut to 13, so
        // "PreferencesWrapper" becomes "Acmeapps_PreferencesWr".
        int maxTagLength = 23 - PREFIX_LENGTH;
        int baseTagLength = baseTag.length();
        if(baseTagLength > maxTagLength) {
            final String[] p = new String[] {"Acmeapps_", baseTag.substring(0, maxTagLength - 1)};
            return TextUtils.join("", p);
        }
        final String[] p = new String[] {"Acmeapps_", baseTag};
        return TextUtils.join("", p);

    }

}
