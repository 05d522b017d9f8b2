/*
 * Immutable description of an update: a description string and a list of feature strings, bound to
 * the JSON names "description" and "features". Both values pass through m_2.k in the constructor
 * and in copy. hashCode dereferences both fields directly.
 */
package com.brisavio.data.model;

import com.squareup.moshi.Json;
import com.squareup.moshi.JsonClass;

import java.util.List;

import crypto.stream.m_2;

@JsonClass(generateAdapter = true)
public final class UpdateVersionInfo {
    public final String description;
    public final List features;

    public UpdateVersionInfo(@Json(name = "description") String description, @Json(name = "features") List<String> features) {
        m_2.k(description, "description");
        m_2.k(features, "features");
        this.description = description;
        // The list reference is stored as given, so later changes to the caller's list show
        // through this object.
        this.features = features;
    }

    public final UpdateVersionInfo copy(@Json(name = "description") String description, @Json(name = "features") List<String> features) {
        m_2.k(description, "description");
        m_2.k(features, "features");
        return new UpdateVersionInfo(description, features);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof UpdateVersionInfo)) {
            return false;
        }
        UpdateVersionInfo updateVersionInfo = (UpdateVersionInfo) obj;
        return m_2.b(this.description, updateVersionInfo.description) && m_2.b(this.features, updateVersionInfo.features);
    }

    @Override
    public final int hashCode() {
        // List hashing follows the elements in order, so equal descriptions with equal feature
        // lists hash alike.
        return this.features.hashCode() + (this.description.hashCode() * 31);
    }

    @Override
    public final String toString() {
        return "UpdateVersionInfo(description=" + this.description + ", features=" + this.features + ")";
    }
}
