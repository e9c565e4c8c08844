/*
 * Compares the running device's SDK_INT with a given API level, equality included.
 */
package app.showcase;

import android.os.Build;

public class VersionChecker {
    public boolean isAtLeast(int i) {
        return Build.VERSION.SDK_INT >= i;
    }

    public boolean isHoneycombOrLater() {
        return isAtLeast(11);
    }
}
