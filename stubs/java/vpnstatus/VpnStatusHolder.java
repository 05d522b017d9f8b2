/* Stand-in for the OpenVPN engine's status holder: the last level the engine reported. */
package vpnstatus;

public final class VpnStatusHolder {
    public static volatile Protocol currentLevel = Protocol.LEVEL_NOTCONNECTED;

    private VpnStatusHolder() {
    }
}
