/*
 * Thin alias (issue 3's fallback): Kotlin's EmptySet under its R8 name, as the empty annotation
 * set that the adapters hand to Moshi; a is its instance.
 */
package za;

import java.lang.annotation.Annotation;
import java.util.AbstractSet;
import java.util.Collections;
import java.util.Iterator;

public final class r_2 extends AbstractSet<Annotation> {
    public static final r_2 a = new r_2();

    private r_2() {
    }

    @Override
    public Iterator<Annotation> iterator() {
        return Collections.emptyIterator();
    }

    @Override
    public int size() {
        return 0;
    }
}
