package model;

/**
 * When the VPN connects by itself (the auto-connect mode), stored by ordinal under
 * KEY_SETTING_AUTO_CONNECT. The order is the radios' order on the VPN settings screen.
 */
public enum KillSwitchMode {
    ALWAYS,
    ON_WIFI,
    ON_MOBILE,
    OFF
}
