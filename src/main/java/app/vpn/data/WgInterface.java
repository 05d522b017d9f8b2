/*
 * Immutable interface section holding private key, address and DNS strings, each passed through
 * m_2.k in the constructor, with field-wise equals, hashCode and toString.
 */
package app.vpn.data;

import crypto.stream.m_2;
import util.ObjectHelper;

public final class WgInterface {
    public final String privateKey;
    public final String address;

    public final String dns;

    public WgInterface(String privateKey, String address, String dns) {
        m_2.k(privateKey, "privateKey");
        m_2.k(address, "address");
        m_2.k(dns, "dns");
        this.privateKey = privateKey;
        this.address = address;
        this.dns = dns;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof WgInterface)) return false;
        WgInterface otherInterface = (WgInterface) other;

        if (!m_2.b(this.privateKey, otherInterface.privateKey)) return false;
        if (!m_2.b(this.address, otherInterface.address)) return false;

        return m_2.b(this.dns, otherInterface.dns);
    }

    @Override
    public final int hashCode() {
        // privateKey's hash times 31 goes with address into ObjectHelper.hashStep, and dns's hash
        // is then added to that result with no further multiply.
        int keyHash = this.privateKey.hashCode();
        int addressHash = ObjectHelper.hashStep(this.address, keyHash * 31, 31);
        return this.dns.hashCode() + addressHash;
    }

    @Override
    public final String toString() {
        String privateKey = this.privateKey;
        String address = this.address;
        String dns = this.dns;
        StringBuilder sb = new StringBuilder();

        // Output takes the form WgInterface(privateKey=..., address=..., dns=...), listing all
        // three values as stored.
        sb.append("WgInterface(privateKey=");
        sb.append(privateKey);
        sb.append(", address=");
        sb.append(address);
        sb.append(", dns=");
        sb.append(dns);
        sb.append(")");

        String result = sb.toString();
        return result;
    }
}
