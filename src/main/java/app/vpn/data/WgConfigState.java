package app.vpn.data;

/**
 * AppState variant carrying one WgConfig, stored as given.
 */
public final class WgConfigState extends AppState {
    public final WgConfig wgConfig;

    public WgConfigState(WgConfig wgConfig) {
        this.wgConfig = wgConfig;
    }
}
