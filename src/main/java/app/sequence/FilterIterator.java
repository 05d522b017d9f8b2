/*
 * A lookahead iterator with two modes, picked by its constructor. State 0 walks a FilterSequence
 * and yields only source elements whose predicate result equals sendWhen. State 1 walks a
 * TransformSequence and yields leading elements until transform first returns false. computeNext
 * fetches one candidate ahead and records the outcome in nextState; hasNext and next call it only
 * while nextState is -1, and next resets it to -1 after handing out nextItem.
 */
package app.sequence;

import java.util.Iterator;
import java.util.NoSuchElementException;

import kotlin.jvm.internal.markers.KMappedMarker;
import kotlin.sequences.Sequence;

public final class FilterIterator implements Iterator<Object>, KMappedMarker {
    /**
     * 0 for a FilterSequence and 1 for a TransformSequence. It is fixed at construction and
     * checked by every switch below.
     */
    public final int state;

    public final Sequence sequence;

    public final Iterator iterator;

    public Object nextItem;

    // -1: not computed yet, 0: exhausted, 1: nextItem is ready
    public int nextState;

    public FilterIterator(FilterSequence filterSequence) {
        this.state = 0;
        this.sequence = filterSequence;
        // The source iterator is created here, so each FilterIterator makes its own pass over the
        // source.
        this.iterator = filterSequence.source.iterator();
        this.nextState = -1;
    }

    public FilterIterator(TransformSequence transformSequence) {
        this.state = 1;
        this.sequence = transformSequence;
        // The cast throws ClassCastException if the TransformSequence was built around an
        // InitialValue rather than a Sequence.
        Sequence sequence = (Sequence) transformSequence.source;
        this.iterator = sequence.iterator();
        this.nextState = -1;
    }

    public final void computeNext() {
        switch (this.state) {
            case 0:
                // Skips any number of non-matching elements in one call. For example, with
                // sendWhen false and predicate results true then false for a and b, a is skipped
                // and b becomes nextItem.
                while (true) {
                    if (this.iterator.hasNext()) {
                        Object next = this.iterator.next();
                        FilterSequence filter = (FilterSequence) this.sequence;
                        // The predicate must return a Boolean, or the cast throws.
                        if (((Boolean) filter.predicate.invoke(next)).booleanValue() == filter.sendWhen) {
                            this.nextItem = next;
                            this.nextState = 1;
                            return;
                        }
                    } else {
                        this.nextState = 0;
                        return;
                    }
                }
            default:
                TransformSequence transformSequence = (TransformSequence) this.sequence;
                if (!this.iterator.hasNext()) {
                    this.nextState = 0;
                    return;
                }
                Object nextItem = this.iterator.next();
                // For example, transform results true, true, false over a, b, c, d yield a and b,
                // and d is never read. nextState then stays 0, because only next resets it and
                // next throws first.
                if (((Boolean) transformSequence.transform.invoke(nextItem)).booleanValue()) {
                    this.nextState = 1;
                    this.nextItem = nextItem;
                    return;
                }
                // Stops at the first element that fails the predicate.
                this.nextState = 0;
                return;
        }
    }

    @Override
    public final boolean hasNext() {
        switch (this.state) {
            case 0:
                if (this.nextState == -1) {
                    computeNext();
                }
                return this.nextState == 1;
            default:
                if (this.nextState == -1) {
                    computeNext();
                }
                return this.nextState == 1;
        }
    }

    @Override
    public final Object next() {
        switch (this.state) {
            case 0:
                // Calling next without calling hasNext first still works, because next computes
                // the lookahead itself.
                if (this.nextState == -1) {
                    computeNext();
                }
                if (this.nextState == 0) {
                    throw new NoSuchElementException();
                }
                Object result = this.nextItem;
                // Clearing nextItem drops the iterator's own reference to the element it returns.
                this.nextItem = null;
                this.nextState = -1;
                return result;
            default:
                if (this.nextState == -1) {
                    computeNext();
                }
                if (this.nextState == 0) {
                    throw new NoSuchElementException();
                }
                Object result2 = this.nextItem;
                this.nextItem = null;
                this.nextState = -1;
                return result2;
        }
    }

    @Override
    public final void remove() {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }
}
