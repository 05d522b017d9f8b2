/*
 * Thin stand-in for an R8 "outlined" helper under this merged name:
 * buildString(capacity, text, message) returns text.
 */
package text;

public final class ConnectVpnContinuation {
    private ConnectVpnContinuation() {
    }

    public static String buildString(int capacity, String text, String message) {
        return text;
    }
}
