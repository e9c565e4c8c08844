package ranges;

/**
 * Immutable closed range of floats. Both ends are inclusive.
 */
public final class FloatRange implements ClosedFloatRange {

    public final float start;

    public final float endInclusive;

    /**
     * Creates a range from the specified [start] and [endInclusive] values.
     */
    public FloatRange(float start,  float endInclusive) {
        this.start = start;
        this.endInclusive = endInclusive;
    }

    /**
     * Checks whether the specified [value] belongs to the range.
     */
    public boolean containsFloat(float value) {
        // Every comparison with NaN is false, so a NaN value or a NaN bound makes this return
        // false.
        return value >= start && value <= endInclusive;
    }

    @Override
    public boolean lessThanOrEqual(Comparable a, Comparable b) {
        // Both arguments must be Number instances, or the cast throws ClassCastException.
        return isLessOrEqual(((Number) a).floatValue(), ((Number) b).floatValue());
    }

    @Override
    public boolean contains(Comparable value) {
        return containsFloat(((Number) value).floatValue());
    }

    /**
     * The maximum value in the range (inclusive).
     */
    @Override
    public Float getEndInclusive() {
        return endInclusive;
    }

    @Override
    public boolean equals(Object other) {
        // All empty ranges equal each other whatever their bounds, so 2..1 equals 5..0.
        return other instanceof FloatRange && (isEmpty() && ((FloatRange) other).isEmpty() || start == ((FloatRange) other).start && endInclusive == ((FloatRange) other).endInclusive);
    }

    /**
     * The minimum value in the range.
     */
    @Override
    public Float getStart() {
        return start;
    }

    public boolean isLessOrEqual(float a, float b) {
        return a <= b;
    }

    @Override
    public int hashCode() {
        // Empty ranges all hash to -1 to agree with equals. A non-empty range hashes to 31 *
        // bits(start) + bits(end).
        return isEmpty() ? -1 : 31 * Float.floatToIntBits(start) + Float.floatToIntBits(endInclusive);
    }

    /**
     * Checks whether the range is empty.
     *
     * The range is empty if its start value is greater than the end value.
     */
    @Override
    public boolean isEmpty() {
        // Written as not(start <= end) rather than start > end, so a NaN bound makes the range
        // empty.
        return !isLessOrEqual(start, endInclusive);
    }

    @Override
    public String toString() {
        return start + ".." + endInclusive;
    }

}
