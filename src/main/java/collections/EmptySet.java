/*
 * Thin alias: Kotlin's EmptySet under this package name, as the empty
 * annotation set that the JSON adapters hand to Moshi.
 */
package collections;

import java.lang.annotation.Annotation;
import java.util.AbstractSet;
import java.util.Collections;
import java.util.Iterator;

public class EmptySet extends AbstractSet<Annotation> {
    public static final EmptySet INSTANCE = new EmptySet();

    protected EmptySet() {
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
