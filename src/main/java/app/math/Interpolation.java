/*
 * Linear interpolation between two values, where amount 0 gives start, 1 gives stop, and values
 * outside that range extrapolate.
 */
package app.math;

import kotlin.math.MathKt;

public abstract class Interpolation {
    public static final float lerp(float start, float stop, float amount) {
        return (1f - amount) * start + amount * stop;
    }

    public static final int lerp(int start, int stop, float amount) {
        // For example lerp(10, 20, 0.25f) = 10 + roundToInt(2.5) = 13.
        return start + MathKt.roundToInt((double)(stop - start) * amount);
    }
}
