/*
 * Thin stand-in for an R8 "outlined" helper: d(capacity, text, message)
 * built the string in a StringBuilder of that capacity and checked it non-null; it returns text.
 */
package j;

public final class h_2 {
    private h_2() {
    }

    public static String d(int capacity, String text, String message) {
        return text;
    }
}
