package app.bidi;

/**
 * Decides whether a range of text reads right to left.
 */
public interface TextDirectionHeuristic {
    boolean isRtl(CharSequence cs, int start, int count);
}
