/*
 * Pairs a WgInterface section with a WgPeer section, stores both as given, and builds equals,
 * hashCode and toString from the two.
 */
package app.vpn.data;

import crypto.stream.m_2;

public final class WgConfig {

    public final WgInterface wgInterface;

    public final WgPeer wgPeer;

    public WgConfig(WgInterface wgInterface, WgPeer wgPeer) {
        this.wgInterface = wgInterface;
        this.wgPeer = wgPeer;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof WgConfig)) return false;
        WgConfig otherConfig = (WgConfig) other;

        if (!m_2.b(this.wgInterface, otherConfig.wgInterface)) return false;
        return m_2.b(this.wgPeer, otherConfig.wgPeer);
    }

    @Override
    public final int hashCode() {
        // Both parts are dereferenced with no null branch, so a null part makes this throw
        // NullPointerException; otherwise interface hash 3 and peer hash 4 give 3*31+4 = 97.
        int result = this.wgInterface.hashCode();
        result = result * 31;

        int peerHash = this.wgPeer.hashCode();
        result = result + peerHash;

        return result;
    }

    @Override
    public final String toString() {
        WgInterface wgInterface = this.wgInterface;
        WgPeer wgPeer = this.wgPeer;
        StringBuilder sb = new StringBuilder();

        sb.append("WgConfig(wgInterface=");
        sb.append(wgInterface);
        sb.append(", wgPeer=");
        sb.append(wgPeer);
        sb.append(")");

        String result = sb.toString();
        return result;
    }
}
