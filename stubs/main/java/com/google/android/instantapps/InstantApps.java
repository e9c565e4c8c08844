// Stand-in for com.google.android.instantapps:instantapps 1.1.0 (Stripe payments-core's runtime dependency; not served
// by any registry): the one call Stripe makes, answered from the package manager as the library does on API 26+.
package com.google.android.instantapps;

import android.content.Context;
import android.os.Build;

public final class InstantApps {
    private InstantApps() {
    }

    /** Whether the app runs as an instant app (never, before API 26, for an installed app). */
    public static boolean isInstantApp(Context context) {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.O && context.getPackageManager().isInstantApp();
    }
}
