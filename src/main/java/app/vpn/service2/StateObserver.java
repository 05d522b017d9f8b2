/*
 * Translates each VpnState into a ConnectState and writes it into the owning VpnController's
 * connectionState flow. This is how state published through VpnStateBridge reaches the controller.
 */
package app.vpn.service2;

import kotlinx.coroutines.flow.MutableStateFlow;

import retry.ConnectState;

import kotlin.NoWhenBranchMatchedException;

public final class StateObserver {
    public final VpnController controller;

    public StateObserver(VpnController controller) {
        this.controller = controller;
    }

    public final void updateState(VpnState state) {
        MutableStateFlow flow = controller.connectionState;
        // Maps by ordinal: 0 gives NOT_CONNECTED, 1 CONNECTING, 2 CONNECTED. Any other ordinal
        // throws NoWhenBranchMatchedException, so a new VpnState constant needs a branch here.
        int ordinal = state.ordinal();
        ConnectState connectState;
        if (ordinal != 0) {
            if (ordinal != 1) {
                if (ordinal != 2) {
                    throw new NoWhenBranchMatchedException();
                }
                connectState = ConnectState.CONNECTED;
            } else {
                connectState = ConnectState.CONNECTING;
            }
        } else {
            connectState = ConnectState.NOT_CONNECTED;
        }
        flow.setValue(connectState);
    }
}
