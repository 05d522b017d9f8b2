package app.sequence;

import kotlin.sequences.Sequence;

/** A sequence that can drop its first n elements without wrapping itself again. */
public interface Droppable {
    Sequence drop(int n);
}
