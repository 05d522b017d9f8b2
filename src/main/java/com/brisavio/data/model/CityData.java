/*
 * Holds one city as an id, coordinates and a name, all nullable, and gives it value semantics.
 * copy builds a new instance from its four arguments, equals compares the four fields pairwise,
 * and hashCode and toString are built from the same four fields in the same order.
 */
package com.brisavio.data.model;

import com.squareup.moshi.Json;
import com.squareup.moshi.JsonClass;

import crypto.stream.m_2;

@JsonClass(generateAdapter = true)
public final class CityData {
    public final Long id;

    public final Double latitude;

    public final Double longitude;

    public final String name;

    public CityData(@Json(name = "id") final Long id, @Json(name = "latitude") final Double latitude, @Json(name = "longitude") final Double longitude, @Json(name = "name") final String name) {
        super();
        this.id = id;
        this.latitude = latitude;
        this.longitude = longitude;
        this.name = name;
    }

    /**
     * Every argument must be given, because no field is taken from this instance.
     */
    public final CityData copy(@Json(name = "id") final Long id, @Json(name = "latitude") final Double latitude, @Json(name = "longitude") final Double longitude, @Json(name = "name") final String name) {
        return new CityData(id, latitude, longitude, name);
    }

    @Override
    public boolean equals(final Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof CityData)) {
            return false;
        }
        final CityData cityData = (CityData)other;
        return m_2.b(this.id, cityData.id) && m_2.b(this.latitude, cityData.latitude) && m_2.b(this.longitude, cityData.longitude) && m_2.b(this.name, cityData.name);
    }

    @Override
    public int hashCode() {
        final Long id = this.id;
        // Holds the name hash, which stays 0 when name is null, just as every other null field
        // counts as 0.
        int n = 0;
        int hashCode;
        if (id == null) {
            hashCode = 0;
        }
        else {
            hashCode = id.hashCode();
        }
        final Double latitude = this.latitude;
        int hashCode2;
        if (latitude == null) {
            hashCode2 = 0;
        }
        else {
            hashCode2 = latitude.hashCode();
        }
        final Double longitude = this.longitude;
        int hashCode3;
        if (longitude == null) {
            hashCode3 = 0;
        }
        else {
            hashCode3 = longitude.hashCode();
        }
        final String name = this.name;
        if (name != null) {
            n = name.hashCode();
        }
        // Combines the hashes with multiplier 31 in field order, wrapping on int overflow; for id
        // 1 with every other field null the result is ((1·31+0)·31+0)·31+0 = 29791.
        return (((hashCode * 31 + hashCode2) * 31 + hashCode3) * 31 + n);
    }

    @Override
    public String toString() {
        final StringBuilder sb = new StringBuilder("CityData(id=");
        sb.append(this.id);
        sb.append(", latitude=");
        sb.append(this.latitude);
        sb.append(", longitude=");
        sb.append(this.longitude);
        sb.append(", name=");
        sb.append(this.name);
        sb.append(")");
        return sb.toString();
    }
}
