/*
 * Keeps the current Bible reading position (book, chapter, verse) in the PreferencesWrapper
 * singleton, with the defaults "gn", 1 and 1, and clears subgroup keys from a separate preferences
 * file. PreferencesWrapper.init must have run before any getter or setter here, or getInstance
 * throws IllegalStateException.
 */
package analytics;

import android.content.Context;
import android.content.SharedPreferences;

public abstract class BiblePreferences {

    /**
     * Works on its own "pref_subgroup" file rather than the wrapper's file; mode 0 is
     * MODE_PRIVATE. All five removals go through one editor, so a single apply() commits them
     * together and asynchronously.
     */
    public static void clearSubGroup(final Context ctx) {
        final SharedPreferences.Editor sharedPrefsEditor;
        sharedPrefsEditor = ctx.getSharedPreferences("pref_subgroup", 0).edit();
        sharedPrefsEditor.remove("subGroupId");
        sharedPrefsEditor.remove("subGroupName");
        sharedPrefsEditor.remove("subGroupBonusUrl");
        sharedPrefsEditor.remove("subGroupResourceUri");
        sharedPrefsEditor.remove("visitorGroupResourceUri");
        sharedPrefsEditor.apply();
    }

    public static String getBookName() {
        return PreferencesWrapper.getInstance().getString("biblieBook", "gn");
    }

    public static int getChapter() {
        return PreferencesWrapper.getInstance().getInt("biblieChapter", 1);
    }

    public static int getVerse() {
        return PreferencesWrapper.getInstance().getInt("biblieVerse", 1);
    }

    /**
     * Writes the same values the getters fall back to, but as three separate apply() calls rather
     * than one batch.
     */
    public static void resetReference() {
        setBookName("gn");
        setChapter(1);
        setVerse(1);
    }

    public static void setBookName(final String bookName) {
        PreferencesWrapper.getInstance().setString("biblieBook", bookName);
    }

    public static void setChapter(final int chapter) {
        PreferencesWrapper.getInstance().setInt("biblieChapter", chapter);
    }

    public static void setVerse(final int verse) {
        PreferencesWrapper.getInstance().setInt("biblieVerse", verse);
    }

}
