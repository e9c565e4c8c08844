package animationutil;

import android.graphics.Path;
import android.view.animation.Interpolator;
import android.view.animation.PathInterpolator;

/**
 * A factory for creating path based Interpolators.
 */
public abstract class InterpolatorFactory {

    /**
     * A cubic bezier interpolator.
     */
    public static Interpolator createCubicBezier(float x1, float y1, float x2, float y2) {
        // The curve runs from (0,0) to (1,1), with (x1, y1) and (x2, y2) as its control points.
        return Interpolators.createCubicInterpolator(x1, y1, x2, y2);
    }

    /**
     * A Path interpolator.
     */
    public static Interpolator createFromPath(Path path) {
        // The path must start at (0,0), end at (1,1) and give one y per x, or PathInterpolator
        // throws.
        return Interpolators.createPathInterpolator(path);
    }

    public static abstract class Interpolators {

        /**
         * A simple quadratic bezier interpolator.
         */
        public static PathInterpolator createQuadInterpolator(float x, float y) {
            // Takes one control point (x, y) between the fixed ends (0,0) and (1,1).
            return new PathInterpolator(x, y);
        }

        /**
         * A simple cubic bezier interpolator.
         */
        public static PathInterpolator createCubicInterpolator(float x1, float y1, float x2, float y2) {
            return new PathInterpolator(x1, y1, x2, y2);
        }

        /**
         * A Path interpolator.
         */
        public static PathInterpolator createPathInterpolator(Path path) {
            return new PathInterpolator(path);
        }

    }

}
