/*
 * Immutable wrapper holding one nullable LatestVersionResult under the JSON key latestVersion.
 * Equality, hashing and the text form all defer to that nested value.
 */
package com.brisavio.data.model;

import com.squareup.moshi.Json;
import com.squareup.moshi.JsonClass;

import crypto.stream.Intrinsics;

@JsonClass(generateAdapter = true)
public final class LatestVersionData {

    /**
     * Null when fromJson saw no latestVersion key. hashCode uses this object's own hashCode, so
     * two wrappers hash alike only as LatestVersionResult decides.
     */
    public final LatestVersionResult latestVersion;

    public LatestVersionData(@Json(name = "latestVersion") LatestVersionResult latestVersionResult) {
        this.latestVersion = latestVersionResult;
    }

    /**
     * Returns a new wrapper around the given value; the constructor stores that reference as is.
     */
    public final LatestVersionData copy(@Json(name = "latestVersion") LatestVersionResult latestVersionResult) {
        return new LatestVersionData(latestVersionResult);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof LatestVersionData)) {
            return false;
        }
        return Intrinsics.areEqual(this.latestVersion, ((LatestVersionData) obj).latestVersion);
    }

    @Override
    public final int hashCode() {
        LatestVersionResult latestVersionResult = this.latestVersion;
        return latestVersionResult == null ? 0 : latestVersionResult.hashCode();
    }

    @Override
    public final String toString() {
        return "LatestVersionData(latestVersion=" + this.latestVersion + ")";
    }
}
