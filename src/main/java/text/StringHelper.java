/*
 * Thin stand-in for an R8 "outlined" helper: buildString(capacity, text,
 * message) returns text.
 */
package text;

public final class StringHelper {
    private StringHelper() {
    }

    public static String buildString(int capacity, String text, String message) {
        return text;
    }
}
