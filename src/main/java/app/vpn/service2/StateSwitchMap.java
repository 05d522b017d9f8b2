/*
 * Builds, at class load, a table from VpnState ordinal to switch case number and keeps it in
 * SWITCH_MAP.
 */
package app.vpn.service2;

public abstract class StateSwitchMap {
    public static final int[] SWITCH_MAP;

    static {
        int[] commandMap = new int[VpnCommand.values().length];
        try {
            commandMap[1] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            VpnCommand command = VpnCommand.CONNECT;
            commandMap[2] = 2;
        } catch (NoSuchFieldError e) {}
        // Ordinal 1 maps to case 1 and ordinal 0 to case 2; every other ordinal stays 0. Each
        // store sits in its own try, so a NoSuchFieldError skips only that entry.
        int[] stateMap = new int[VpnState.values().length];
        try {
            stateMap[1] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            VpnState state = VpnState.DISCONNECTED;
            stateMap[0] = 2;
        } catch (NoSuchFieldError e) {}
        SWITCH_MAP = stateMap;
    }
}
