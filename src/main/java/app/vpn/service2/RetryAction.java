package app.vpn.service2;

/** Why WireguardService.connect runs: a user connect, a settings reconnect or a retry. */
public enum RetryAction {
    CONNECT,
    RECONNECT,
    RETRY
}
