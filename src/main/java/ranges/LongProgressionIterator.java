/*
 * Iterates a long arithmetic progression up or down to last inclusive, for example 10, 7, 4 for
 * first 10, last 4 and step -3.
 */
package ranges;

import java.util.NoSuchElementException;

import kotlin.collections.LongIterator;

public final class LongProgressionIterator extends LongIterator {
    /**
     * Creates a LongProgressionIterator for a range with long steps.
     */
    public LongProgressionIterator(long first, long last, long step) {
        this.step = step;
        this.last = last;
        // For an empty range, next is set to last, so the first nextLong call reaches the equality
        // branch and throws NoSuchElementException. After last is returned, a further call throws
        // the same way.
        this.hasMore = step > 0 ? first <= last : first >= last;
        this.next = this.hasMore ? first : last;
    }

    public final long step;
    public final long last;

    public boolean hasMore = false;

    public long next;

    @Override
    public boolean hasNext() { return hasMore; }

    @Override
    public long nextLong() {
        long value = next;
        if (value == last) {
            if (!hasMore) throw new NoSuchElementException();
            hasMore = false;
        }
        else {
            this.next += step;
        }
        return value;
    }
}
