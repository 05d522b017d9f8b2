package model;

/**
 * The VPN protocol picked on the VPN settings screen, stored by name under KEY_PROTOCOL_TYPE. The
 * order is the radios' order; RECOMMENDED defers to the server's default.
 */
public enum ServerFilter {
    RECOMMENDED,
    WIREGUARD,
    OPENVPN_TCP,
    OPENVPN_UDP,
    WRAPPER
}
