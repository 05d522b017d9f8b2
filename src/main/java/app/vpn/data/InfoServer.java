/*
 * Immutable record of an optional city id, an optional server id and a float usage percentage,
 * with field-wise equals, hashCode and toString.
 */
package app.vpn.data;

import crypto.stream.m_2;

public final class InfoServer {
    public final Long cityId;

    public final Long serverId;

    public final float usagePercentage;

    public InfoServer(Long cityId, Long serverId, float usagePercentage) {
        this.cityId = cityId;
        this.serverId = serverId;
        this.usagePercentage = usagePercentage;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof InfoServer)) return false;
        InfoServer otherServer = (InfoServer) other;

        if (!m_2.b(this.cityId, otherServer.cityId)) return false;
        if (!m_2.b(this.serverId, otherServer.serverId)) return false;
        // Float.compare instead of == treats NaN as equal to itself and tells 0.0f from -0.0f,
        // which matches the floatToIntBits hash below.
        return Float.compare(this.usagePercentage, otherServer.usagePercentage) == 0;
    }

    @Override
    public final int hashCode() {
        int result = this.cityId == null ? 0 : this.cityId.hashCode();
        int idResult = (this.serverId != null ? this.serverId.hashCode() : 0);
        result = (result * 31 + idResult) * 31;
        result += Float.floatToIntBits(this.usagePercentage);
        return result;
    }

    @Override
    public final String toString() {
        // serverId is printed under the label id, not serverId.
        return "InfoServer(cityId=" + this.cityId + ", id=" + this.serverId + ", usagePercentage=" + this.usagePercentage + ")";
    }
}
