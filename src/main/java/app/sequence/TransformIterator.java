/*
 * A mapping iterator for a TransformSequence. hasNext defers to the source iterator, and each next
 * call applies the parent's transform to exactly one source element, so transform never runs
 * during hasNext.
 */
package app.sequence;

import java.util.Iterator;

import kotlin.jvm.internal.markers.KMappedMarker;
import kotlin.sequences.Sequence;

public final class TransformIterator implements Iterator, KMappedMarker {
    public final Iterator iterator;
    public final TransformSequence parent;

    public TransformIterator(TransformSequence transformSequence) {
        this.parent = transformSequence;
        Sequence sequence = (Sequence) transformSequence.source;
        this.iterator = sequence.iterator();
    }

    @Override
    public final boolean hasNext() {
        return this.iterator.hasNext();
    }

    @Override
    public final Object next() {
        return this.parent.transform.invoke(this.iterator.next());
    }

    @Override
    public final void remove() {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }
}
