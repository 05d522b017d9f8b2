/*
 * Immutable JSON model holding a force-update value as a nullable Integer and an optional
 * VpnSetting, mapped by AppSettingsJsonAdapter. equals, hashCode and toString cover both fields
 * and accept nulls.
 */
package com.brisavio.data.model;

import com.squareup.moshi.JsonClass;
import com.squareup.moshi.Json;

import crypto.stream.Intrinsics;

@JsonClass(generateAdapter = true)
public final class AppSettings {
    /**
     * An Integer rather than a boolean. It is null when the key was absent from the JSON.
     */
    public final Integer isForceUpdate;
    public final VpnSetting vpn;

    public AppSettings(@Json(name = "isForceUpdate") Integer isForceUpdate, @Json(name = "vpn") VpnSetting vpn) {
        this.isForceUpdate = isForceUpdate;
        this.vpn = vpn;
    }

    public final AppSettings copy(@Json(name = "isForceUpdate") Integer isForceUpdate, @Json(name = "vpn") VpnSetting vpn) {
        return new AppSettings(isForceUpdate, vpn);
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof AppSettings)) {
            return false;
        }
        AppSettings appSettings = (AppSettings) other;
        if (!Intrinsics.areEqual(this.isForceUpdate, appSettings.isForceUpdate)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.vpn, appSettings.vpn)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        Integer num = this.isForceUpdate;
        // Null fields contribute 0. For example, isForceUpdate 1 with a null vpn hashes to 1 * 31
        // + 0 = 31.
        int iHashCode = (num == null ? 0 : num.hashCode()) * 31;
        VpnSetting vpnSetting = this.vpn;
        return iHashCode + (vpnSetting != null ? vpnSetting.hashCode() : 0);
    }

    @Override
    public final String toString() {
        return "AppSettings(isForceUpdate=" + this.isForceUpdate + ", vpn=" + this.vpn + ")";
    }
}
