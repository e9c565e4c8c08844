/*
 * Iterates an integer arithmetic progression from first to last inclusive by a step that may be
 * negative. For first 1, last 5 and step 2 it yields 1, 3, 5. An empty range such as 5, 1, 1
 * starts with hasNext false.
 */
package ranges;

import java.util.NoSuchElementException;

import kotlin.collections.IntIterator;

public final class IntProgressionIterator extends IntIterator {
    /**
     * Creates an IntProgressionIterator for a range with integer steps.
     */
    public  IntProgressionIterator(int first, int last, int step) {
        this.step = step;
        this.last = last;
        this.hasMore = step > 0 ? first <= last : first >= last;
        this.next = this.hasMore ? first : last;
    }

    public final int step;
    public final int last;

    public boolean hasMore = false;

    public int next;

    @Override
    public boolean hasNext() { return hasMore; }

    @Override
    public int nextInt() {
        int value = next;
        // Iteration ends only on equality, so last must be first plus a whole number of steps.
        if (value == last) {
            if (!hasMore) throw new NoSuchElementException();
            hasMore = false;
        }
        else {
            next += step;
        }
        return value;
    }
}
