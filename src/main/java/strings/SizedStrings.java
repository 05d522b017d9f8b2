/*
 * Thin stand-in for an R8 "outlined" helper: build(capacity, text, message)
 * returns text.
 */
package strings;

public final class SizedStrings {
    private SizedStrings() {
    }

    public static String build(int capacity, String text, String message) {
        return text;
    }
}
