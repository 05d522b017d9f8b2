/*
 * A sequence whose kind decides which iterator each iterator() call builds over source, with
 * transform as the function that iterator applies. Kinds 0 and 1 need a Sequence source, which
 * their iterators cast to. The second constructor sets kind 2 around an InitialValue, which goes
 * to GeneratorIterator.
 */
package app.sequence;

import java.util.Iterator;

import app.callbacks.InitialValue;
import app.functions.TruePredicate;
import kotlin.jvm.functions.Function1;
import kotlin.sequences.Sequence;

public final class TransformSequence implements Sequence {
    // Selects the iterator: 0 filtering, 1 transforming, otherwise generating.
    public final int kind;
    public final Object source;
    public final Function1 transform;

    public TransformSequence(Sequence sequence, Function1 function1, int kind) {
        this.kind = kind;
        // Both branches store the same fields, so kind only changes which iterator gets built.
        switch (kind) {
            case 1:
                this.source = sequence;
                this.transform = function1;
                break;
            default:
                this.source = sequence;
                this.transform = function1;
                break;
        }
    }

    public TransformSequence(InitialValue initialValue, TruePredicate pred) {
        this.kind = 2;
        this.source = initialValue;
        this.transform = pred;
    }

    @Override
    public final Iterator iterator() {
        switch (this.kind) {
            case 0:
                // Kind 0 yields leading elements while transform returns true, through
                // FilterIterator's second mode.
                return new FilterIterator(this);
            case 1:
                return new TransformIterator(this);
            // Any kind other than 0 or 1 falls through to GeneratorIterator.
            default:
                return new GeneratorIterator(this);
        }
    }
}
