/*
 * Immutable description of a connection target: country id, optional city, country name and flag,
 * city name, entry country and server ids, and a fastest-server flag. equals compares every field
 * in declaration order and hashCode mixes the same fields with multiplier 31, so a field added to
 * one of them has to go into the other and into toString too.
 */
package app.vpn.data;

import crypto.stream.m_2;
import util.ObjectHelper;

public final class ConnectInfo {
    public final long countryId;

    /**
     * cityId, cityName, entryCountryId and serverId skip m_2.k and are stored as given, and
     * hashCode maps each of them to 0 when null.
     */
    public final Long cityId;

    public final String countryName;

    public final String flag;

    public final String cityName;

    public final Long entryCountryId;

    public final Long serverId;

    public final boolean isFastestServer;

    public ConnectInfo(long countryId, Long cityId, String countryName, String flag, String cityName,
                         Long entryCountryId, Long serverId, boolean isFastestServer) {
        // Only countryName and flag go through m_2.k; every other argument is assigned unchanged.
        m_2.k(countryName, "countryName");
        m_2.k(flag, "flag");
        this.countryId = countryId;
        this.cityId = cityId;
        this.countryName = countryName;
        this.flag = flag;
        this.cityName = cityName;
        this.entryCountryId = entryCountryId;
        this.serverId = serverId;
        this.isFastestServer = isFastestServer;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof ConnectInfo)) return false;
        ConnectInfo otherInfo = (ConnectInfo) other;

        // The primitive countryId is compared directly first, and the object fields follow through
        // m_2.b.
        if (this.countryId != otherInfo.countryId) return false;
        if (!m_2.b(this.cityId, otherInfo.cityId)) return false;
        if (!m_2.b(this.countryName, otherInfo.countryName)) return false;
        if (!m_2.b(this.flag, otherInfo.flag)) return false;
        if (!m_2.b(this.cityName, otherInfo.cityName)) return false;
        if (!m_2.b(this.entryCountryId, otherInfo.entryCountryId)) return false;
        if (!m_2.b(this.serverId, otherInfo.serverId)) return false;
        return this.isFastestServer == otherInfo.isFastestServer;
    }

    @Override
    public final int hashCode() {
        // Folds the 64-bit id into 32 bits by XOR of its high and low halves, as Long.hashCode
        // does; countryId 5 gives 5, while 4294967297 (2^32+1) gives 2^32, which the int cast
        // turns into 0.
        int result = (int) (this.countryId ^ (this.countryId >>> 32));
        result = result * 31 + (this.cityId == null ? 0 : this.cityId.hashCode());
        // This multiply sets up the running value that is passed, with countryName and then flag,
        // into ObjectHelper.hashStep with multiplier 31.
        result = result * 31;
        result = ObjectHelper.hashStep(this.countryName, result, 31);
        result = ObjectHelper.hashStep(this.flag, result, 31);
        // cityName is added with 0 standing for null, and the multiply on the next line restores
        // the 31-step pattern before the two Long ids.
        result = result + (this.cityName == null ? 0 : this.cityName.hashCode());
        result *= 31;
        result = (result + (this.entryCountryId == null ? 0 : this.entryCountryId.hashCode())) * 31 + (this.serverId == null ? 0 : this.serverId.hashCode());
        // The boolean adds 1231 for true or 1237 for false, the same constants Boolean.hashCode
        // uses.
        return result * 31 + (this.isFastestServer ? 1231 : 1237);
    }

    @Override
    public final String toString() {
        long countryId = this.countryId;
        Long cityId = this.cityId;
        String countryName = this.countryName;
        String flag = this.flag;
        String cityName = this.cityName;
        Long entryCountryId = this.entryCountryId;
        Long serverId = this.serverId;
        boolean isFastestServer = this.isFastestServer;
        StringBuilder sb = new StringBuilder();

        sb.append("ConnectInfo(countryId=");
        sb.append(countryId);
        sb.append(", cityId=");
        sb.append(cityId);
        sb.append(", countryName=");
        sb.append(countryName);
        sb.append(", flag=");
        sb.append(flag);
        sb.append(", cityName=");
        sb.append(cityName);
        sb.append(", entryCountryId=");
        sb.append(entryCountryId);
        sb.append(", serverId=");
        sb.append(serverId);
        sb.append(", isFastestServer=");
        sb.append(isFastestServer);
        sb.append(")");
        String str = sb.toString();
        return str;
    }
}
