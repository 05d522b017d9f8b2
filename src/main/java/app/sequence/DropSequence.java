/*
 * A lazy sequence that pairs a source with a non-negative count and leaves iteration to
 * DropIterator. Chained drops collapse into a single wrapper by adding their counts.
 */
package app.sequence;

import java.util.Iterator;

import app.iterators.DropIterator;
import kotlin.sequences.Sequence;

public final class DropSequence implements Sequence, Droppable {

    public final Sequence source;

    public final int count;

    /**
     * A count of 0 is accepted, while -1 throws IllegalArgumentException.
     */
    public DropSequence(Sequence sequence, int count) {
        this.source = sequence;
        this.count = count;
        boolean nonNegative = count >= 0;
        if (!nonNegative) {
            String message = "count must be non-negative, but was " + count + '.';
            throw new IllegalArgumentException(message.toString());
        }
    }

    @Override
    public Sequence drop(int n) {
        // For example, count 3 followed by drop(2) gives DropSequence(source, 5). Count
        // Integer.MAX_VALUE followed by drop(1) overflows to a negative sum and takes the wrapping
        // branch.
        int resultCount = this.count + n;
        // On int overflow, wrap this sequence instead of merging the counts.
        if (resultCount < 0) {
            return (Sequence)(new DropSequence((Sequence)this, n));
        } else {
            return (Sequence)(new DropSequence(this.source, resultCount));
        }
    }

    @Override
    public Iterator iterator() {
        return new DropIterator(this);
    }
}
