/*
 * A shared empty sequence held in EMPTY. Dropping any number of elements returns EMPTY itself, and
 * iterating yields nothing.
 */
package app.sequence;

import java.util.Iterator;

import kotlin.collections.EmptyIterator;
import kotlin.sequences.Sequence;

public final class EmptySequence implements Sequence, Droppable {
    public static final EmptySequence EMPTY = new EmptySequence();

    @Override
    public Sequence drop(int n) {
        return EMPTY;
    }

    @Override
    public Iterator iterator() {
        return EmptyIterator.INSTANCE;
    }
}
