/*
 * Immutable pair of an entry Location and an exit Location, each passed through m_2.k, with equals
 * and hashCode over both and a toString that lists both.
 */
package app.vpn.data;

import com.brisavio.domain.model.Location;

import crypto.stream.m_2;

public final class MultiNodeConnect {
    public final Location entryNode;
    public final Location exitNode;

    public MultiNodeConnect(Location entryNode, Location exitNode) {
        m_2.k(entryNode, "entryNode");
        m_2.k(exitNode, "exitNode");
        this.entryNode = entryNode;
        this.exitNode = exitNode;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof MultiNodeConnect)) return false;
        MultiNodeConnect otherNode = (MultiNodeConnect) other;

        if (!m_2.b(this.entryNode, otherNode.entryNode)) return false;
        return m_2.b(this.exitNode, otherNode.exitNode);
    }

    @Override
    public final int hashCode() {
        // Hash is the entry node's hash times 31 plus the exit node's hash; for example, hashes 2
        // and 5 give 2*31+5 = 67.
        int entryCode = this.entryNode.hashCode();
        return this.exitNode.hashCode() + (entryCode * 31);
    }

    @Override
    public final String toString() {
        Location entry = this.entryNode;
        Location exit = this.exitNode;
        StringBuilder sb = new StringBuilder();

        sb.append("MultiNodeConnect(entryNode=");
        sb.append(entry);
        sb.append(", exitNode=");
        sb.append(exit);
        sb.append(")");

        String str = sb.toString();
        return str;
    }
}
