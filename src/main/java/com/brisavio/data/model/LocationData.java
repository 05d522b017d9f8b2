/*
 * Holds one country-like record of eleven nullable fields parsed from JSON: a Long id, a list of
 * CityData entries, the iso2 and iso3 codes, Double latitude and longitude, and several name and
 * region strings. The @JsonClass marker pairs it with LocationDataJsonAdapter, which passes values
 * to the constructor in parameter order. toString, hashCode and equals all follow that same order,
 * starting with id and then cities.
 */
package com.brisavio.data.model;

import com.squareup.moshi.Json;
import com.squareup.moshi.JsonClass;

import java.util.List;

import crypto.stream.Intrinsics;

/**
 * Moshi finds LocationDataJsonAdapter from this class name, so the two must be renamed together.
 */
@JsonClass(generateAdapter = true)
public final class LocationData {
    /**
     * Declared as a raw List, although the constructor and the adapter type it as List<CityData>.
     * The constructor stores the reference it receives, so whatever list is passed in is the one
     * this object holds.
     */
    public final List cities;
    public final String flag;
    /**
     * Boxed Long, so an absent id is null rather than 0.
     */
    public final Long id;
    public final String iso2;
    public final String iso3;
    /**
     * Boxed Double; hashCode uses Double.hashCode, which is derived from the bit pattern, so 0.0
     * and -0.0 hash differently.
     */
    public final Double latitude;
    public final Double longitude;
    public final String name;
    public final String nativeName;
    public final String region;
    public final String subRegion;

    public LocationData(@Json(name = "id") Long id, @Json(name = "cities") List<CityData> cities, @Json(name = "flag") String flag, @Json(name = "iso2") String iso2, @Json(name = "iso3") String iso3, @Json(name = "latitude") Double latitude, @Json(name = "longitude") Double longitude, @Json(name = "name") String name, @Json(name = "native_name") String nativeName, @Json(name = "region") String region, @Json(name = "sub_region") String subRegion) {
        this.id = id;
        this.cities = cities;
        this.flag = flag;
        this.iso2 = iso2;
        this.iso3 = iso3;
        this.latitude = latitude;
        this.longitude = longitude;
        this.name = name;
        this.nativeName = nativeName;
        this.region = region;
        this.subRegion = subRegion;
    }

    /**
     * All eleven values must be supplied; a field left out as null becomes null in the copy, and
     * the cities list reference is passed on as it is.
     */
    public final LocationData copy(@Json(name = "id") Long id, @Json(name = "cities") List<CityData> cities, @Json(name = "flag") String flag, @Json(name = "iso2") String iso2, @Json(name = "iso3") String iso3, @Json(name = "latitude") Double latitude, @Json(name = "longitude") Double longitude, @Json(name = "name") String name, @Json(name = "native_name") String nativeName, @Json(name = "region") String region, @Json(name = "sub_region") String subRegion) {
        return new LocationData(id, cities, flag, iso2, iso3, latitude, longitude, name, nativeName, region, subRegion);
    }

    @Override
    public String toString() {
        // cities appears through List.toString, so the length of the output grows with the number
        // of cities.
        return "LocationData(id=" + this.id + ", cities=" + this.cities + ", flag=" + this.flag + ", iso2=" + this.iso2 + ", iso3=" + this.iso3 + ", latitude=" + this.latitude + ", longitude=" + this.longitude + ", name=" + this.name + ", nativeName=" + this.nativeName + ", region=" + this.region + ", subRegion=" + this.subRegion + ")";
    }

    /**
     * Combines the fields in constructor order as h = (h + fieldHash) * 31, treating null as 0 and
     * wrapping on overflow. With only region = "a" set, i11 = 97 * 31 = 3007, and adding 0 for a
     * null subRegion gives 3007.
     */
    @Override
    public int hashCode() {
        int hashCode;
        int hashCode2;
        int hashCode3;
        int hashCode4;
        int hashCode5;
        int hashCode6;
        int hashCode7;
        int hashCode8;
        int hashCode9;
        int hashCode10;
        Long l = this.id;
        int i = 0;
        if (l == null) {
            hashCode = 0;
        } else {
            hashCode = l.hashCode();
        }
        int i2 = hashCode * 31;
        // List.hashCode is defined over every element's hash, so this step costs time in
        // proportion to the number of cities and depends on how CityData implements hashCode.
        List list = this.cities;
        if (list == null) {
            hashCode2 = 0;
        } else {
            hashCode2 = list.hashCode();
        }
        int i3 = (i2 + hashCode2) * 31;
        String str = this.flag;
        if (str == null) {
            hashCode3 = 0;
        } else {
            hashCode3 = str.hashCode();
        }
        int i4 = (i3 + hashCode3) * 31;
        String str2 = this.iso2;
        if (str2 == null) {
            hashCode4 = 0;
        } else {
            hashCode4 = str2.hashCode();
        }
        int i5 = (i4 + hashCode4) * 31;
        String str3 = this.iso3;
        if (str3 == null) {
            hashCode5 = 0;
        } else {
            hashCode5 = str3.hashCode();
        }
        int i6 = (i5 + hashCode5) * 31;
        Double d = this.latitude;
        if (d == null) {
            hashCode6 = 0;
        } else {
            hashCode6 = d.hashCode();
        }
        int i7 = (i6 + hashCode6) * 31;
        Double d2 = this.longitude;
        if (d2 == null) {
            hashCode7 = 0;
        } else {
            hashCode7 = d2.hashCode();
        }
        int i8 = (i7 + hashCode7) * 31;
        String str4 = this.name;
        if (str4 == null) {
            hashCode8 = 0;
        } else {
            hashCode8 = str4.hashCode();
        }
        int i9 = (i8 + hashCode8) * 31;
        String str5 = this.nativeName;
        if (str5 == null) {
            hashCode9 = 0;
        } else {
            hashCode9 = str5.hashCode();
        }
        int i10 = (i9 + hashCode9) * 31;
        String str6 = this.region;
        if (str6 == null) {
            hashCode10 = 0;
        } else {
            hashCode10 = str6.hashCode();
        }
        int i11 = (i10 + hashCode10) * 31;
        String str7 = this.subRegion;
        if (str7 != null) {
            i = str7.hashCode();
        }
        return i11 + i;
    }

    /**
     * Eleven fields are compared with Intrinsics.areEqual, starting with id and cities and
     * stopping at the first one that differs; cities is compared as a whole list.
     */
    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // Rejects null and any other type before the cast; LocationData is final, so only exact
        // instances get past this check.
        if (!(obj instanceof LocationData)) {
            return false;
        }
        LocationData locationData = (LocationData) obj;
        return Intrinsics.areEqual(this.id, locationData.id) && Intrinsics.areEqual(this.cities, locationData.cities) && Intrinsics.areEqual(this.flag, locationData.flag) && Intrinsics.areEqual(this.iso2, locationData.iso2) && Intrinsics.areEqual(this.iso3, locationData.iso3) && Intrinsics.areEqual(this.latitude, locationData.latitude) && Intrinsics.areEqual(this.longitude, locationData.longitude) && Intrinsics.areEqual(this.name, locationData.name) && Intrinsics.areEqual(this.nativeName, locationData.nativeName) && Intrinsics.areEqual(this.region, locationData.region) && Intrinsics.areEqual(this.subRegion, locationData.subRegion);
    }
}
