/*
 * Immutable JSON model pairing AppSettings with a lastChange number, read and written by
 * AppSettingDataJsonAdapter. Both fields may be null, and equals, hashCode and toString handle
 * null as an ordinary value.
 */
package com.brisavio.data.model;

import com.squareup.moshi.JsonClass;
import com.squareup.moshi.Json;

import crypto.stream.Intrinsics;

@JsonClass(generateAdapter = true)
public final class AppSettingData {
    public final AppSettings appSettings;
    /**
     * Boxed Long, so an absent lastChange stays null instead of becoming 0.
     */
    public final Long lastChange;

    public AppSettingData(@Json(name = "appSettings") AppSettings appSettings, @Json(name = "lastChange") Long lastChange) {
        this.appSettings = appSettings;
        this.lastChange = lastChange;
    }

    /**
     * Builds a new instance from both arguments; there are no default values.
     */
    public final AppSettingData copy(@Json(name = "appSettings") AppSettings appSettings, @Json(name = "lastChange") Long lastChange) {
        return new AppSettingData(appSettings, lastChange);
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof AppSettingData)) {
            return false;
        }
        AppSettingData appSettingData = (AppSettingData) other;
        if (!Intrinsics.areEqual(this.appSettings, appSettingData.appSettings)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.lastChange, appSettingData.lastChange)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        AppSettings appSettings = this.appSettings;
        // Null fields hash as 0. For example, null appSettings with lastChange 5 gives 0 * 31 + 5
        // = 5.
        int iHashCode = (appSettings == null ? 0 : appSettings.hashCode()) * 31;
        Long l = this.lastChange;
        return iHashCode + (l != null ? l.hashCode() : 0);
    }

    @Override
    public final String toString() {
        return "AppSettingData(appSettings=" + this.appSettings + ", lastChange=" + this.lastChange + ")";
    }
}
