/*
 * Stand-in for the tunnel device. The real GoBackend loads the native libwg-go.so, which can't
 * run on this machine, so this plain Backend takes the Config the app built, keeps it as the
 * current tunnel and reports the states the app reads; it brings no interface up and moves no
 * traffic (its statistics stay at zero).
 */
package com.wireguard.android.backend;

import android.content.Context;
import android.net.VpnService;

import com.wireguard.config.Config;

import java.util.Collections;
import java.util.Set;

public final class DeviceBackend implements Backend {
    private final Context context;
    private Tunnel currentTunnel;
    private Config currentConfig;

    public DeviceBackend(Context context) {
        this.context = context;
    }

    /** The configuration of the tunnel that is up, or null. */
    public synchronized Config getCurrentConfig() {
        return currentConfig;
    }

    @Override
    public synchronized Set<String> getRunningTunnelNames() {
        return currentTunnel == null ? Collections.emptySet() : Collections.singleton(currentTunnel.getName());
    }

    @Override
    public synchronized Tunnel.State getState(Tunnel tunnel) {
        return tunnel == currentTunnel ? Tunnel.State.UP : Tunnel.State.DOWN;
    }

    @Override
    public Statistics getStatistics(Tunnel tunnel) {
        return new Statistics();
    }

    @Override
    public String getVersion() {
        return "stand-in";
    }

    @Override
    public boolean isAlwaysOn() {
        return false;
    }

    @Override
    public boolean isLockdownEnabled() {
        return false;
    }

    @Override
    public synchronized Tunnel.State setState(Tunnel tunnel, Tunnel.State state, Config config) throws Exception {
        Tunnel.State original = getState(tunnel);
        if (state == Tunnel.State.TOGGLE) {
            state = original == Tunnel.State.UP ? Tunnel.State.DOWN : Tunnel.State.UP;
        }
        if (state == Tunnel.State.UP) {
            if (config == null) {
                throw new BackendException(BackendException.Reason.TUNNEL_MISSING_CONFIG);
            }
            if (VpnService.prepare(context) != null) {
                throw new BackendException(BackendException.Reason.VPN_NOT_AUTHORIZED);
            }
            // Like the real backend, a running tunnel is taken down before another config goes up.
            if (currentTunnel != null) {
                Tunnel previous = currentTunnel;
                currentTunnel = null;
                currentConfig = null;
                previous.onStateChange(Tunnel.State.DOWN);
            }
            currentTunnel = tunnel;
            currentConfig = config;
            tunnel.onStateChange(Tunnel.State.UP);
        } else if (tunnel == currentTunnel) {
            currentTunnel = null;
            currentConfig = null;
            tunnel.onStateChange(Tunnel.State.DOWN);
        }
        return getState(tunnel);
    }
}
