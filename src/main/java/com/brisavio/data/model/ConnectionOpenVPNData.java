/*
 * Bundles a session id, the server's ConnectInfoData and its OpenVPNData as one value, with
 * equals, hashCode and toString over all three fields. Each of the three is passed to m_2.k before
 * use, in both the constructor and copy.
 */
package com.brisavio.data.model;

import com.squareup.moshi.Json;
import com.squareup.moshi.JsonClass;

import crypto.stream.m_2;

@JsonClass(generateAdapter = true)
public final class ConnectionOpenVPNData {
    public final String sessionId;

    public final ConnectInfoData connectInfo;

    public final OpenVPNData openVPNData;

    public ConnectionOpenVPNData(@Json(name = "sessionId") final String sessionId, @Json(name = "server") final ConnectInfoData connectInfo, @Json(name = "connectionDetails") final OpenVPNData openVPNData) {
        super();
        m_2.k(sessionId, "sessionId");
        m_2.k(connectInfo, "connectInfo");
        m_2.k(openVPNData, "openVPNData");
        this.sessionId = sessionId;
        this.connectInfo = connectInfo;
        this.openVPNData = openVPNData;
    }

    public final ConnectionOpenVPNData copy(@Json(name = "sessionId") final String sessionId, @Json(name = "server") final ConnectInfoData connectInfo, @Json(name = "connectionDetails") final OpenVPNData openVPNData) {
        m_2.k(sessionId, "sessionId");
        m_2.k(connectInfo, "connectInfo");
        m_2.k(openVPNData, "openVPNData");
        return new ConnectionOpenVPNData(sessionId, connectInfo, openVPNData);
    }

    @Override
    public boolean equals(final Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ConnectionOpenVPNData)) {
            return false;
        }
        final ConnectionOpenVPNData connectionOpenVPNData = (ConnectionOpenVPNData)other;
        return m_2.b(this.sessionId, connectionOpenVPNData.sessionId) && m_2.b(this.connectInfo, connectionOpenVPNData.connectInfo) && m_2.b(this.openVPNData, connectionOpenVPNData.openVPNData);
    }

    @Override
    public int hashCode() {
        // Calls hashCode on every field with no null branch, unlike CityData, so a null field
        // would throw NullPointerException here; the 31 multiplier combines the three hashes in
        // field order.
        return (this.sessionId.hashCode() * 31 + this.connectInfo.hashCode()) * 31 + this.openVPNData.hashCode();
    }

    @Override
    public String toString() {
        final StringBuilder sb = new StringBuilder("ConnectionOpenVPNData(sessionId=");
        sb.append(this.sessionId);
        sb.append(", connectInfo=");
        sb.append(this.connectInfo);
        sb.append(", openVPNData=");
        sb.append(this.openVPNData);
        sb.append(")");
        return sb.toString();
    }
}
