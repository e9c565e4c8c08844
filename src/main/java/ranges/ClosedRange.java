package ranges;

/**
 * A range whose start and end are both included, with the bounds exposed as Comparable.
 */
public interface ClosedRange {

    /**
     * The minimum value in the range.
     */
    Comparable getStart();

    /**
     * The maximum value in the range (inclusive).
     */
    Comparable getEndInclusive();

    /**
     * Checks whether the range is empty.
     *
     * The range is empty if its start value is greater than the end value.
     */
    boolean isEmpty();

}
