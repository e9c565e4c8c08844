/*
 * Converts between dp, px and sp from the current display metrics; dp to px scales by
 * densityDpi/160, so 10dp at 320 dpi gives 20px.
 */
package app.ui;

import android.content.Context;

public abstract class DensityUtils {
    public static int dpToPx(Context context, float dpValue) {
        return Math.round(dpValue * (context.getResources().getDisplayMetrics().densityDpi / 160f));
    }

    public static int dpToPx(Context context, int dpValue) {
        return Math.round(dpValue * (context.getResources().getDisplayMetrics().densityDpi / 160f));
    }

    public static int pxToSp(Context context, float pxValue) {
        // scaledDensity includes the user's font scale; 30px at scaledDensity 2.0 gives 15.
        return Math.round(pxValue / context.getResources().getDisplayMetrics().scaledDensity);
    }
}
