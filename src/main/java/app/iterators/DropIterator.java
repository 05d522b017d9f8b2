/*
 * Lazily skips the source's first count elements on the first hasNext or next call, not at
 * construction, then passes the rest through.
 */
package app.iterators;

import java.util.Iterator;

import app.sequence.DropSequence;

/** Skips the first count elements of the source before handing out the rest. */
public final class DropIterator implements Iterator<Object> {
    public final Iterator iterator;
    public int left;

    public DropIterator(DropSequence sequence) {
        this.iterator = sequence.source.iterator();
        this.left = sequence.count;
    }

    private void drop() {
        // A source shorter than count stops this loop early, and hasNext then reports false.
        while (left > 0 && iterator.hasNext()) {
            iterator.next();
            left--;
        }
    }

    @Override
    public boolean hasNext() {
        drop();
        return iterator.hasNext();
    }

    @Override
    public Object next() {
        drop();
        return iterator.next();
    }
}
