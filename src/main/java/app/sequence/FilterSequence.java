/*
 * Wraps a TransformSequence and iterates it through FilterIterator's filtering mode. It keeps
 * elements for which TruePredicate.INSTANCE returns a value equal to sendWhen, which is always
 * false here.
 */
package app.sequence;

import java.util.Iterator;

import app.functions.TruePredicate;
import kotlin.jvm.functions.Function1;
import kotlin.sequences.Sequence;

public final class FilterSequence implements Sequence {

    public final Sequence source;

    public final boolean sendWhen;

    public final Function1 predicate;

    public FilterSequence(TransformSequence sequence) {
        this.source = sequence;
        this.sendWhen = false;
        this.predicate = TruePredicate.INSTANCE;
    }

    @Override
    public Iterator iterator() {
        return new FilterIterator(this);
    }
}
