/*
 * Thin alias: Kotlin's EmptySet under its R8 name, as the empty annotation
 * set that the adapters hand to Moshi (the set itself is collections.EmptySet); a is its instance.
 */
package za;

public final class r_2 extends collections.EmptySet {
    public static final r_2 a = new r_2();

    private r_2() {
    }
}
