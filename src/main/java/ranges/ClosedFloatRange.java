package ranges;

public interface ClosedFloatRange extends ClosedRange {
    /**
     * Order test on two bounds, supplied by the implementing class.
     */
    boolean lessThanOrEqual(Comparable a, Comparable b);

    /**
     * Checks whether the specified [value] belongs to the range.
     */
    boolean contains(Comparable value);

    /**
     * Redeclared so float ranges define their own emptiness.
     */
    @Override
    boolean isEmpty();
}
