/*
 * Immutable record of thirteen nullable values read from snake_case JSON keys such as city_name
 * and is_proxy, set only through the constructor or copy. equals, hashCode and toString all walk
 * the fields in the same order, cityName through zipCode, which is also the constructor's
 * parameter order.
 */
package com.brisavio.data.model;

import text.StringBuilders;

import com.squareup.moshi.Json;
import com.squareup.moshi.JsonClass;

import crypto.stream.Intrinsics;

@JsonClass(generateAdapter = true)
public final class IpInfoData {

    public final String cityName;
    public final String countryCode;
    public final String countryName;
    public final String domain;
    public final String ip;
    /**
     * Boxed, so a missing or null is_proxy key stays null and is not turned into false.
     */
    public final Boolean isProxy;
    public final String isp;
    /**
     * Latitude and longitude are boxed doubles, so either one can be null without the other.
     */
    public final Double latitude;
    public final Double longitude;
    public final String regionName;
    public final String timeZone;
    public final String usageType;
    public final String zipCode;

    /**
     * Arguments are positional and mostly Strings, so swapping two of them still compiles; pass
     * them in exactly this order.
     */
    public IpInfoData(@Json(name = "city_name") String cityName, @Json(name = "country_code") String countryCode, @Json(name = "country_name") String countryName, @Json(name = "domain") String domain, @Json(name = "ip") String ip, @Json(name = "is_proxy") Boolean isProxy, @Json(name = "isp") String isp, @Json(name = "latitude") Double latitude, @Json(name = "longitude") Double longitude, @Json(name = "region_name") String regionName, @Json(name = "time_zone") String timeZone, @Json(name = "usage_type") String usageType, @Json(name = "zip_code") String zipCode) {
        this.cityName = cityName;
        this.countryCode = countryCode;
        this.countryName = countryName;
        this.domain = domain;
        this.ip = ip;
        this.isProxy = isProxy;
        this.isp = isp;
        this.latitude = latitude;
        this.longitude = longitude;
        this.regionName = regionName;
        this.timeZone = timeZone;
        this.usageType = usageType;
        this.zipCode = zipCode;
    }

    /**
     * Builds a fresh instance from all thirteen arguments and takes nothing from this object, so
     * every unchanged field must be passed back explicitly.
     */
    public final IpInfoData copy(@Json(name = "city_name") String cityName, @Json(name = "country_code") String countryCode, @Json(name = "country_name") String countryName, @Json(name = "domain") String domain, @Json(name = "ip") String ip, @Json(name = "is_proxy") Boolean isProxy, @Json(name = "isp") String isp, @Json(name = "latitude") Double latitude, @Json(name = "longitude") Double longitude, @Json(name = "region_name") String regionName, @Json(name = "time_zone") String timeZone, @Json(name = "usage_type") String usageType, @Json(name = "zip_code") String zipCode) {
        return new IpInfoData(cityName, countryCode, countryName, domain, ip, isProxy, isp, latitude, longitude, regionName, timeZone, usageType, zipCode);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof IpInfoData)) {
            return false;
        }
        IpInfoData ipInfoData = (IpInfoData) obj;
        // All thirteen fields must match for the objects to be equal; the chain stops at the first
        // mismatch.
        return Intrinsics.areEqual(this.cityName, ipInfoData.cityName) && Intrinsics.areEqual(this.countryCode, ipInfoData.countryCode) && Intrinsics.areEqual(this.countryName, ipInfoData.countryName) && Intrinsics.areEqual(this.domain, ipInfoData.domain) && Intrinsics.areEqual(this.ip, ipInfoData.ip) && Intrinsics.areEqual(this.isProxy, ipInfoData.isProxy) && Intrinsics.areEqual(this.isp, ipInfoData.isp) && Intrinsics.areEqual(this.latitude, ipInfoData.latitude) && Intrinsics.areEqual(this.longitude, ipInfoData.longitude) && Intrinsics.areEqual(this.regionName, ipInfoData.regionName) && Intrinsics.areEqual(this.timeZone, ipInfoData.timeZone) && Intrinsics.areEqual(this.usageType, ipInfoData.usageType) && Intrinsics.areEqual(this.zipCode, ipInfoData.zipCode);
    }

    @Override
    public final int hashCode() {
        String cityName = this.cityName;
        int zipCodeHash = 0;
        // Uses a 31-based polynomial over the fields in declaration order. Each running total is
        // multiplied by 31 before the next field is added, and null fields add 0.
        int upToCityName = (cityName == null ? 0 : cityName.hashCode()) * 31;
        String countryCode = this.countryCode;
        int upToCountryCode = (upToCityName + (countryCode == null ? 0 : countryCode.hashCode())) * 31;
        String countryName = this.countryName;
        int upToCountryName = (upToCountryCode + (countryName == null ? 0 : countryName.hashCode())) * 31;
        String domain = this.domain;
        int upToDomain = (upToCountryName + (domain == null ? 0 : domain.hashCode())) * 31;
        String ip = this.ip;
        int upToIp = (upToDomain + (ip == null ? 0 : ip.hashCode())) * 31;
        Boolean isProxy = this.isProxy;
        int upToIsProxy = (upToIp + (isProxy == null ? 0 : isProxy.hashCode())) * 31;
        String isp = this.isp;
        int upToIsp = (upToIsProxy + (isp == null ? 0 : isp.hashCode())) * 31;
        Double latitude = this.latitude;
        int upToLatitude = (upToIsp + (latitude == null ? 0 : latitude.hashCode())) * 31;
        Double longitude = this.longitude;
        int upToLongitude = (upToLatitude + (longitude == null ? 0 : longitude.hashCode())) * 31;
        String regionName = this.regionName;
        int upToRegionName = (upToLongitude + (regionName == null ? 0 : regionName.hashCode())) * 31;
        String timeZone = this.timeZone;
        int upToTimeZone = (upToRegionName + (timeZone == null ? 0 : timeZone.hashCode())) * 31;
        String usageType = this.usageType;
        int upToUsageType = (upToTimeZone + (usageType == null ? 0 : usageType.hashCode())) * 31;
        String zipCode = this.zipCode;
        // zipCode is added last with no further multiply, so cityName's hash ends up scaled by 31
        // to the twelfth power, and int arithmetic wraps on overflow. With only zipCode set to
        // "A", the result is just "A".hashCode() = 65.
        if (zipCode != null) {
            zipCodeHash = zipCode.hashCode();
        }
        return upToUsageType + zipCodeHash;
    }

    @Override
    public final String toString() {
        // Produces text of the form IpInfoData(cityName=..., ..., zipCode=...). A null field
        // appended through StringBuilder.append prints as null.
        StringBuilder sb = new StringBuilder("IpInfoData(cityName=");
        sb.append(this.cityName);
        sb.append(", countryCode=");
        sb.append(this.countryCode);
        sb.append(", countryName=");
        sb.append(this.countryName);
        sb.append(", domain=");
        sb.append(this.domain);
        sb.append(", ip=");
        sb.append(this.ip);
        sb.append(", isProxy=");
        sb.append(this.isProxy);
        sb.append(", isp=");
        sb.append(this.isp);
        sb.append(", latitude=");
        sb.append(this.latitude);
        sb.append(", longitude=");
        sb.append(this.longitude);
        sb.append(", regionName=");
        sb.append(this.regionName);
        sb.append(", timeZone=");
        sb.append(this.timeZone);
        sb.append(", usageType=");
        sb.append(this.usageType);
        sb.append(", zipCode=");
        // The last field and the closing parenthesis are handed to StringBuilders.appendAndFinish,
        // and its result is returned as the whole text.
        return StringBuilders.appendAndFinish(sb, this.zipCode, ")");
    }
}
