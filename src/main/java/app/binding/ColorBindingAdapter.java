/*
 * Wraps one color int in a ColorStateList that returns that color for every view state.
 */
package app.binding;

import android.content.res.ColorStateList;

public abstract class ColorBindingAdapter {
    public static ColorStateList colorOf(final int color) {
        return ColorStateList.valueOf(color);
    }
}
