/*
 * Bundles a session id, the server's ConnectInfoData, and an optional interface and peer
 * description as one value, with equals, hashCode and toString over all four fields. sessionId and
 * connectInfo are passed to m_2.k in both the constructor and copy. wgInterface and wgPeer are
 * stored as given and may be null.
 */
package com.brisavio.data.model;

import com.squareup.moshi.Json;
import com.squareup.moshi.JsonClass;

import crypto.stream.m_2;

@JsonClass(generateAdapter = true)
public final class ConnectionWgData {
    public final String sessionId;

    public final ConnectInfoData connectInfo;

    public final WgInterfaceDto wgInterface;

    public final WgPeerDto wgPeer;

    /**
     * The JSON keys "Interface" and "Peer" start with capitals, unlike "sessionId" and "server",
     * and ConnectionWgDataJsonAdapter uses the same spelling.
     */
    public ConnectionWgData(@Json(name = "sessionId") final String sessionId, @Json(name = "server") final ConnectInfoData connectInfo, @Json(name = "Interface") final WgInterfaceDto wgInterface, @Json(name = "Peer") final WgPeerDto wgPeer) {
        super();
        m_2.k(sessionId, "sessionId");
        m_2.k(connectInfo, "connectInfo");
        this.sessionId = sessionId;
        this.connectInfo = connectInfo;
        this.wgInterface = wgInterface;
        this.wgPeer = wgPeer;
    }

    public final ConnectionWgData copy(@Json(name = "sessionId") final String sessionId, @Json(name = "server") final ConnectInfoData connectInfo, @Json(name = "Interface") final WgInterfaceDto wgInterface, @Json(name = "Peer") final WgPeerDto wgPeer) {
        m_2.k(sessionId, "sessionId");
        m_2.k(connectInfo, "connectInfo");
        return new ConnectionWgData(sessionId, connectInfo, wgInterface, wgPeer);
    }

    @Override
    public boolean equals(final Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ConnectionWgData)) {
            return false;
        }
        final ConnectionWgData connectionWgData = (ConnectionWgData)other;
        return m_2.b(this.sessionId, connectionWgData.sessionId) && m_2.b(this.connectInfo, connectionWgData.connectInfo) && m_2.b(this.wgInterface, connectionWgData.wgInterface) && m_2.b(this.wgPeer, connectionWgData.wgPeer);
    }

    @Override
    public int hashCode() {
        // sessionId and connectInfo are hashed without a null check, while a null wgInterface or
        // wgPeer counts as 0.
        final int hashCode = this.sessionId.hashCode();
        final int hashCode2 = this.connectInfo.hashCode();
        int hashCode3;
        if (this.wgInterface == null) {
            hashCode3 = 0;
        }
        else {
            hashCode3 = this.wgInterface.hashCode();
        }
        final WgPeerDto wgPeer = this.wgPeer;
        int hashCode4;
        if (wgPeer == null) {
            hashCode4 = 0;
        }
        else {
            hashCode4 = wgPeer.hashCode();
        }
        // With 31 as the multiplier in field order, an instance whose optional parts are both null
        // hashes to (a·31+b)·961, where a and b are the sessionId and connectInfo hashes.
        return ((hashCode * 31 + hashCode2) * 31 + hashCode3) * 31 + hashCode4;
    }

    @Override
    public String toString() {
        final StringBuilder sb = new StringBuilder("ConnectionWgData(sessionId=");
        sb.append(this.sessionId);
        sb.append(", connectInfo=");
        sb.append(this.connectInfo);
        sb.append(", wgInterface=");
        sb.append(this.wgInterface);
        sb.append(", wgPeer=");
        sb.append(this.wgPeer);
        sb.append(")");
        return sb.toString();
    }
}
