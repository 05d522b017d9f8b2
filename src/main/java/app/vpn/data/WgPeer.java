/*
 * Immutable peer section holding a public key, an allowed-IP string, an endpoint and an int
 * keep-alive value, with field-wise equals, hashCode and toString. The three strings pass through
 * m_2.k in the constructor, while the int is stored as given.
 */
package app.vpn.data;

import crypto.stream.m_2;
import util.ObjectHelper;

public final class WgPeer {
    public final String publicKey;

    public final String allowIps;

    public final String endpoint;

    /**
     * Plain int with no range check, so zero or negative values are stored, compared and hashed as
     * they are.
     */
    public final int persistentKeepAlive;

    public WgPeer(String publicKey, String allowIps, String endpoint, int persistentKeepAlive) {
        m_2.k(publicKey, "publicKey");
        m_2.k(allowIps, "allowIps");
        m_2.k(endpoint, "endpoint");
        this.publicKey = publicKey;
        this.allowIps = allowIps;
        this.endpoint = endpoint;
        this.persistentKeepAlive = persistentKeepAlive;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof WgPeer)) return false;
        WgPeer otherPeer = (WgPeer) other;

        if (!m_2.b(this.publicKey, otherPeer.publicKey)) return false;
        if (!m_2.b(this.allowIps, otherPeer.allowIps)) return false;
        if (!m_2.b(this.endpoint, otherPeer.endpoint)) return false;

        return this.persistentKeepAlive == otherPeer.persistentKeepAlive;
    }

    @Override
    public final int hashCode() {
        // publicKey's hash times 31 is folded with allowIps and then endpoint through
        // ObjectHelper.hashStep, and the keep-alive int is added last as its own hash, so a value
        // of 25 adds 25.
        int keyHash = this.publicKey.hashCode();
        int allowedIpsHash = ObjectHelper.hashStep(this.allowIps, keyHash * 31, 31);
        int endpointHash = ObjectHelper.hashStep(this.endpoint, allowedIpsHash, 31);

        return this.persistentKeepAlive + endpointHash;
    }

    @Override
    public final String toString() {
        String publicKey = this.publicKey;
        String allowedIps = this.allowIps;
        String endpoint = this.endpoint;
        int keepAlive = this.persistentKeepAlive;
        StringBuilder sb = new StringBuilder();

        // Output takes the form WgPeer(publicKey=..., allowIps=..., endpoint=...,
        // persistentKeepAlive=...), with the int printed in decimal.
        sb.append("WgPeer(publicKey=");
        sb.append(publicKey);
        sb.append(", allowIps=");
        sb.append(allowedIps);
        sb.append(", endpoint=");
        sb.append(endpoint);
        sb.append(", persistentKeepAlive=");
        sb.append(keepAlive);
        sb.append(")");

        String result = sb.toString();
        return result;
    }
}
