/*
 * Thin stand-in for an R8 "outlined" helper under this merged name: the JSON
 * adapters' toString calls describe(capacity, text, message), which returns text.
 */
package j;

public final class ConnectVpnContinuation {
    private ConnectVpnContinuation() {
    }

    public static String describe(int capacity, String text, String message) {
        return text;
    }
}
