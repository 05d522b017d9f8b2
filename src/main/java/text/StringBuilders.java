/*
 * Thin stand-in for an R8 "outlined" helper: appends a value and a suffix
 * and returns the builder's text.
 */
package text;

public final class StringBuilders {
    private StringBuilders() {
    }

    public static String appendAndFinish(StringBuilder builder, Object value, String suffix) {
        return builder.append(value).append(suffix).toString();
    }
}
