/* Stand-in for the OpenVPN engine's connection monitor: why the engine is (re)connecting. */
package reconnect;

public final class ConnectionMonitor {
    public static volatile ReconnectReason reason = ReconnectReason.CONNECT;

    private ConnectionMonitor() {
    }
}
