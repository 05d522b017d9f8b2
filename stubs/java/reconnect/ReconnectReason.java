/* Stand-in for the OpenVPN engine's reason for the running (re)connect. */
package reconnect;

public enum ReconnectReason {
    CONNECT,
    RECONNECT,
    RETRY
}
