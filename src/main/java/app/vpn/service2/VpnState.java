package app.vpn.service2;

/** Tunnel state published by WireguardService; StateObserver maps the ordinals 0/1/2. */
public enum VpnState {
    DISCONNECTED,
    CONNECTING,
    CONNECTED
}
