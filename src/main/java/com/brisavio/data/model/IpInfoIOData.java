/*
 * Immutable record of another lookup format whose eight JSON keys are city, country, region,
 * hostname, loc, ip, timeZone and postal, all kept as nullable Strings. The constructor takes its
 * arguments in that key order, which differs from the order the fields are declared in. equals,
 * hashCode and toString follow the constructor order.
 */
package com.brisavio.data.model;

import text.StringBuilders;

import com.squareup.moshi.Json;
import com.squareup.moshi.JsonClass;

import crypto.stream.Intrinsics;

@JsonClass(generateAdapter = true)
public final class IpInfoIOData {

    public final String city;
    public final String country;
    public final String hostname;
    public final String ip;
    /**
     * Kept as one raw String; nothing here splits it into parts.
     */
    public final String loc;
    public final String postal;
    public final String region;
    public final String timeZone;

    /**
     * The String arguments are positional, so swapping two (hostname and loc, say) still compiles.
     * Match this parameter order, not the field order above.
     */
    public IpInfoIOData(@Json(name = "city") String city, @Json(name = "country") String country, @Json(name = "region") String region, @Json(name = "hostname") String hostname, @Json(name = "loc") String loc, @Json(name = "ip") String ip, @Json(name = "timeZone") String timeZone, @Json(name = "postal") String postal) {
        this.city = city;
        this.country = country;
        this.region = region;
        this.hostname = hostname;
        this.loc = loc;
        this.ip = ip;
        this.timeZone = timeZone;
        this.postal = postal;
    }

    /**
     * Returns a new instance built only from the arguments; every unchanged field must be passed
     * back explicitly.
     */
    public final IpInfoIOData copy(@Json(name = "city") String city, @Json(name = "country") String country, @Json(name = "region") String region, @Json(name = "hostname") String hostname, @Json(name = "loc") String loc, @Json(name = "ip") String ip, @Json(name = "timeZone") String timeZone, @Json(name = "postal") String postal) {
        return new IpInfoIOData(city, country, region, hostname, loc, ip, timeZone, postal);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof IpInfoIOData)) {
            return false;
        }
        IpInfoIOData ipInfoIOData = (IpInfoIOData) obj;
        // The objects are equal only when all eight fields match; the first differing field ends
        // the check.
        return Intrinsics.areEqual(this.city, ipInfoIOData.city) && Intrinsics.areEqual(this.country, ipInfoIOData.country) && Intrinsics.areEqual(this.region, ipInfoIOData.region) && Intrinsics.areEqual(this.hostname, ipInfoIOData.hostname) && Intrinsics.areEqual(this.loc, ipInfoIOData.loc) && Intrinsics.areEqual(this.ip, ipInfoIOData.ip) && Intrinsics.areEqual(this.timeZone, ipInfoIOData.timeZone) && Intrinsics.areEqual(this.postal, ipInfoIOData.postal);
    }

    @Override
    public final int hashCode() {
        String city = this.city;
        int postalHash = 0;
        // Uses a 31-based polynomial in constructor order. Null fields add 0, and each running
        // total is multiplied by 31 before the next field is added.
        int upToCity = (city == null ? 0 : city.hashCode()) * 31;
        String country = this.country;
        int upToCountry = (upToCity + (country == null ? 0 : country.hashCode())) * 31;
        String region = this.region;
        int upToRegion = (upToCountry + (region == null ? 0 : region.hashCode())) * 31;
        String hostname = this.hostname;
        int upToHostname = (upToRegion + (hostname == null ? 0 : hostname.hashCode())) * 31;
        String loc = this.loc;
        int upToLoc = (upToHostname + (loc == null ? 0 : loc.hashCode())) * 31;
        String ip = this.ip;
        int upToIp = (upToLoc + (ip == null ? 0 : ip.hashCode())) * 31;
        String timeZone = this.timeZone;
        int upToTimeZone = (upToIp + (timeZone == null ? 0 : timeZone.hashCode())) * 31;
        String postal = this.postal;
        // postal is added last with no multiply, so with only postal set to "A" the hash is 65. A
        // lone city "A" gives 65 times 31 to the seventh power, wrapped to int.
        if (postal != null) {
            postalHash = postal.hashCode();
        }
        return upToTimeZone + postalHash;
    }

    @Override
    public final String toString() {
        // The labels printed for country, hostname and postal are countryCode, domain and zipCode,
        // so the printed text does not match those field names.
        StringBuilder sb = new StringBuilder("IpInfoIOData(city=");
        sb.append(this.city);
        sb.append(", countryCode=");
        sb.append(this.country);
        sb.append(", region=");
        sb.append(this.region);
        sb.append(", domain=");
        sb.append(this.hostname);
        sb.append(", loc=");
        sb.append(this.loc);
        sb.append(", ip=");
        sb.append(this.ip);
        sb.append(", timeZone=");
        sb.append(this.timeZone);
        sb.append(", zipCode=");
        return StringBuilders.appendAndFinish(sb, this.postal, ")");
    }
}
