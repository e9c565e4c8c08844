/*
 * Decides whether a span of text reads right-to-left. Each heuristic pairs an optional
 * DirectionAlgorithm, which scans characters, with a fallback isRtlText used when there is no
 * algorithm or the scan finds no strong character. FixedHeuristic falls back to a fixed answer,
 * and LocaleDirection falls back to the default locale's layout direction. The ready-made
 * constants combine these parts.
 */
package app.bidi;

import android.view.View;

import java.util.Locale;

/**
 * Heuristics for estimating the directionality of a piece of text.
 */
public abstract class BidiFormatter {

    public abstract static class BaseHeuristic implements TextDirectionHeuristic {
        public final DirectionAlgorithm algorithm;

        public BaseHeuristic(DirectionAlgorithm algorithm) {
            this.algorithm = algorithm;
        }

        @Override
        public boolean isRtl(CharSequence cs, int start, int count) {
            // The range rule start+count ≤ length is written as length - count < start, so a large
            // start+count cannot overflow int.
            if (cs == null || start < 0 || count < 0 || cs.length() - count < start) {
                throw new IllegalArgumentException();
            }
            // With no algorithm (LTR, RTL, LOCALE) the text is not inspected at all.
            if (algorithm == null) {
                return isRtlText();
            }
            return isRtlWithAlgorithm(cs, start, count);
        }

        public final boolean isRtlWithAlgorithm(CharSequence cs, int start, int count) {
            // DIR_UNKNOWN means no strong character was found and reaches the default branch.
            switch(algorithm.directionOf(cs, start, count)) {
                case DIR_RTL:
                    return true;
                case DIR_LTR:
                    return false;
                default:  // found no strong
                    return isRtlText();
            }
        }

        public abstract boolean isRtlText();
    }

    public static class FirstStrongAlgorithm implements DirectionAlgorithm {
        public static final FirstStrongAlgorithm INSTANCE = new FirstStrongAlgorithm();

        // Returns LTR, RTL or UNKNOWN.
        @Override
        public int directionOf(CharSequence cs, int start, int count) {
            int result = DIR_UNKNOWN;
            // Stops at the first character that maps to LTR or RTL, and embedding and override
            // marks count. In "123 abc", the digits and space are unknown and 'a' gives LTR.
            for (int i = start, e = i + count; i < e && result == DIR_UNKNOWN; i++) {
                result = mapDirectionality(Character.getDirectionality(cs.charAt(i)));
            }
            return result;
        }
    }

    // Locale-specific default text direction heuristic
    public static class LocaleDirection extends BaseHeuristic {
        public static final LocaleDirection INSTANCE = new LocaleDirection();

        public LocaleDirection() {
            super(null);    // null means isRtlText() will be called to estimate directionality.
        }

        // Estimates directionality according to the layout direction of the default locale.
        @Override
        public boolean isRtlText() {
            return TextLocaleUtils.getLayoutDirection(Locale.getDefault()) == View.LAYOUT_DIRECTION_RTL;
        }
    }

    // static constants
    private static final int DIR_LTR = 1;
    /**
     * These values are only compared with each other.
     */
    private static final int DIR_RTL = 0;
    private static final int DIR_UNKNOWN = 2;

    /**
     * LTR and RTL ignore the text. FIRSTSTRONG_* use their flag only when no strong character
     * exists. ANYRTL_LTR is RTL if any strong RTL character is present, LTR if only LTR ones are,
     * and LTR when there are none.
     */
    public static final TextDirectionHeuristic
            LTR = new FixedHeuristic(null, false),
            RTL = new FixedHeuristic(null, true),
            FIRSTSTRONG_LTR = new FixedHeuristic(FirstStrongAlgorithm.INSTANCE, false),
            FIRSTSTRONG_RTL = new FixedHeuristic(FirstStrongAlgorithm.INSTANCE, true),
            ANYRTL_LTR = new FixedHeuristic(AnyStrongAlgorithm.RTL_INSTANCE, false),
            LOCALE = LocaleDirection.INSTANCE;

    public static class FixedHeuristic extends BaseHeuristic {
        public final boolean rtl;

        public FixedHeuristic(DirectionAlgorithm algorithm, boolean rtl) {
            super(algorithm);
            this.rtl = rtl;
        }

        @Override
        public boolean isRtlText() {
            return rtl;
        }
    }

    /**
     * Counts embedding and override marks as strong. mapStrongDirection below does not, so
     * AnyStrongAlgorithm ignores those marks.
     */
    public static int mapDirectionality(int directionality) {
        switch (directionality) {
            case Character.DIRECTIONALITY_LEFT_TO_RIGHT:
            case Character.DIRECTIONALITY_LEFT_TO_RIGHT_EMBEDDING:
            case Character.DIRECTIONALITY_LEFT_TO_RIGHT_OVERRIDE:
                return DIR_LTR;
            case Character.DIRECTIONALITY_RIGHT_TO_LEFT:
            case Character.DIRECTIONALITY_RIGHT_TO_LEFT_ARABIC:
            case Character.DIRECTIONALITY_RIGHT_TO_LEFT_EMBEDDING:
            case Character.DIRECTIONALITY_RIGHT_TO_LEFT_OVERRIDE:
                return DIR_RTL;
            default:
                return DIR_UNKNOWN;
        }
    }

    public static int mapStrongDirection(int directionality) {
        switch (directionality) {
            case Character.DIRECTIONALITY_LEFT_TO_RIGHT:
                return DIR_LTR;
            case Character.DIRECTIONALITY_RIGHT_TO_LEFT:
            case Character.DIRECTIONALITY_RIGHT_TO_LEFT_ARABIC:
                return DIR_RTL;
            default:
                return DIR_UNKNOWN;
        }
    }

    /**
     * Algorithm used to estimate the directionality of a piece of text.
     */
    public interface DirectionAlgorithm {
        int directionOf(CharSequence cs, int start, int count);
    }

    public static class AnyStrongAlgorithm implements DirectionAlgorithm {
        public static final AnyStrongAlgorithm RTL_INSTANCE = new AnyStrongAlgorithm(true);

        public final boolean findRtl;

        public AnyStrongAlgorithm(boolean findRtl) {
            this.findRtl = findRtl;
        }

        // Returns LTR, RTL or UNKNOWN.
        @Override
        public int directionOf(CharSequence cs, int start, int length) {
            // Records whether the opposite strong direction was seen. With findRtl true, "abc"
            // returns LTR, "abc א" returns RTL, and "123" returns UNKNOWN.
            boolean haveUnlookedFor = false;
            for (int i = start, e = i + length; i < e; ++i) {
                switch (mapStrongDirection(Character.getDirectionality(cs.charAt(i)))) {
                    case DIR_LTR:
                        if (!findRtl) {
                            return DIR_LTR;
                        }
                        haveUnlookedFor = true;
                        break;
                    case DIR_RTL:
                        if (findRtl) {
                            return DIR_RTL;
                        }
                        haveUnlookedFor = true;
                        break;
                    default:
                        break;
                }
            }
            if (haveUnlookedFor) {
                return findRtl ? DIR_LTR : DIR_RTL;
            }
            return DIR_UNKNOWN;
        }
    }

}
