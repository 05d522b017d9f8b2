/*
 * Thin alias: Kotlin's EmptySet under this package name, as the empty
 * annotation set that the JSON adapters hand to Moshi (the set itself is collections.EmptySet).
 */
package kotlincollections;

public final class EmptySet extends collections.EmptySet {
    public static final EmptySet INSTANCE = new EmptySet();

    private EmptySet() {
    }
}
