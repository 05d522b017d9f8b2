/*
 * Holds one immutable snapshot of the home screen: the VPN connect state, the current connection
 * type event and the connect screen state. HomeUiStateCombiner builds it from three inputs, and
 * HomeUiStateCollector writes each one into the view model's UI state. equals, hashCode and
 * toString cover all three fields, so two snapshots made from equal values compare equal.
 */
package app.home;


import event.ConnectionTypeEvent;

import retry.ConnectState;

public final class HomeUiState {
    public final ConnectState connectState;
    public final ConnectionTypeEvent typeConnect;
    public final ConnectScreenState boardingState;

    public HomeUiState(ConnectState connectState, ConnectionTypeEvent typeConnect, ConnectScreenState boardingState) {
        s6.m_2.k(connectState, "connectState");
        s6.m_2.k(typeConnect, "typeConnect");
        s6.m_2.k(boardingState, "boardingState");
        this.connectState = connectState;
        this.typeConnect = typeConnect;
        this.boardingState = boardingState;
    }

    @Override
    public final boolean equals(Object obj) {
        HomeUiState homeUiState;
        if (this == obj) {
            return true;
        }
        if (obj instanceof HomeUiState) {
            homeUiState = (HomeUiState) obj;
        } else {
            homeUiState = null;
        }
        // Unequal when the other object is not a HomeUiState or when any one of the three fields
        // differs.
        if (homeUiState == null || this.connectState != homeUiState.connectState || !s6.m_2.b(this.typeConnect, homeUiState.typeConnect) || this.boardingState != homeUiState.boardingState) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Computes (connectState*31 + typeConnect)*31 + boardingState. For example, field hashes
        // 1, 2 and 3 give (31+2)*31+3 = 1026.
        return this.boardingState.hashCode() + ((this.typeConnect.hashCode() + (this.connectState.hashCode() * 31)) * 31);
    }

    @Override
    public final String toString() {
        StringBuilder builder = new StringBuilder("HomeUiState(connectState=");
        builder.append(this.connectState);
        builder.append(", typeConnect=");
        builder.append(this.typeConnect);
        builder.append(", boardingState=");
        builder.append(this.boardingState);
        builder.append(")");
        return builder.toString();
    }
}
