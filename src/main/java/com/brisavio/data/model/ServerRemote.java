/*
 * Immutable value class for a server record holding a city id, a server id and a usage percentage,
 * mapped by Moshi from the snake_case JSON names in the @Json annotations. All three fields are
 * nullable boxed types. Equality, hashing and the text form each cover the fields in the same
 * order: cityId, id, usagePercentage.
 */
package com.brisavio.data.model;

import com.squareup.moshi.Json;
import com.squareup.moshi.JsonClass;

import crypto.stream.m_2;

@JsonClass(generateAdapter = true)
public final class ServerRemote {
    public final Long cityId;
    public final Long id;
    public final Float usagePercentage;

    public ServerRemote(@Json(name = "city_id") Long cityId, @Json(name = "id") Long id, @Json(name = "usage_percentage") Float usagePercentage) {
        this.cityId = cityId;
        this.id = id;
        this.usagePercentage = usagePercentage;
    }

    /**
     * Returns a new instance instead of changing this one, so every argument must be passed, even
     * to keep a current value.
     */
    public final ServerRemote copy(@Json(name = "city_id") Long cityId, @Json(name = "id") Long id, @Json(name = "usage_percentage") Float usagePercentage) {
        return new ServerRemote(cityId, id, usagePercentage);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ServerRemote)) {
            return false;
        }
        ServerRemote serverRemote = (ServerRemote) obj;
        return m_2.b(this.cityId, serverRemote.cityId) && m_2.b(this.id, serverRemote.id) && m_2.b(this.usagePercentage, serverRemote.usagePercentage);
    }

    @Override
    public final int hashCode() {
        Long cityId = this.cityId;
        int cityIdHash = (cityId == null ? 0 : cityId.hashCode()) * 31;
        Long id = this.id;
        int idHash = (cityIdHash + (id == null ? 0 : id.hashCode())) * 31;
        Float usagePercentage = this.usagePercentage;
        // Null fields count as 0; for example, cityId 1, id 2 and no usage gives ((1 * 31) + 2) *
        // 31 + 0 = 1023.
        return idHash + (usagePercentage != null ? usagePercentage.hashCode() : 0);
    }

    @Override
    public final String toString() {
        Long cityId = this.cityId;
        Long id = this.id;
        Float usagePercentage = this.usagePercentage;
        StringBuilder sb = new StringBuilder("ServerRemote(cityId=");
        sb.append(cityId);
        sb.append(", id=");
        sb.append(id);
        sb.append(", usagePercentage=");
        sb.append(usagePercentage);
        sb.append(")");
        return sb.toString();
    }
}
