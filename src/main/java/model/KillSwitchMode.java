package model;

/**
 * When the VPN connects by itself (the auto-connect mode), stored by ordinal under
 * KEY_SETTING_AUTO_CONNECT. A missing key reads as 0, so OFF comes first; the others follow the
 * radios' order on the VPN settings screen (the settings switch map lists ordinals 1, 2, 3, then 0).
 */
public enum KillSwitchMode {
    OFF,
    ALWAYS,
    ON_WIFI,
    ON_MOBILE
}
