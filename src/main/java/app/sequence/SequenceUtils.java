/*
 * Two helpers that each consume a sequence in one pass: contains scans for an element equal to a
 * string, and toList copies every element into a list.
 */
package app.sequence;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.collections.EmptyList;
import kotlin.jvm.internal.Intrinsics;
import kotlin.sequences.Sequence;

public abstract class SequenceUtils extends SequenceBase {
    /**
     * Returns true at the first element equal to s. Intrinsics.areEqual lets a null s match a null
     * element. An empty or exhausted sequence sets index to -1 and returns false.
     */
    public static final boolean contains(TransformSequence sequence, String s) {
        Iterator iterator = sequence.iterator();
        int index = 0;
        while (true) {
            if (iterator.hasNext()) {
                Object item = iterator.next();
                // index goes negative only after wrapping past Integer.MAX_VALUE non-matching
                // elements. The call throws, so the throw after it is never reached.
                if (index < 0) {
                    CollectionsKt.throwIndexOverflow();
                    throw null;
                }
                if (!Intrinsics.areEqual(s, item)) {
                    index++;
                    continue;
                }
            } else {
                index = -1;
            }
            return index >= 0;
        }
    }

    public static List toList(Sequence sequence) {
        Iterator iterator = sequence.iterator();
        // Empty and one-element results are Kotlin's read-only EmptyList and a singleton list, so
        // callers must not mutate them. Only two or more elements produce an ArrayList.
        if (!iterator.hasNext()) {
            return EmptyList.INSTANCE;
        }
        Object raw = iterator.next();
        if (!iterator.hasNext()) {
            return CollectionsKt.listOf(raw);
        }
        final ArrayList<Object> list = new ArrayList<>();
        while (true) {
            list.add(raw);
            if (!iterator.hasNext()) {
                return list;
            }
            raw = iterator.next();
        }
    }
}
