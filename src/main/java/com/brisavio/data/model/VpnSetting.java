/*
 * Immutable pair of optional strings, defaultProtocol and defaultTech, mapped to JSON keys of the
 * same names by VpnSettingJsonAdapter. Either may be null, and equals, hashCode and toString
 * accept that without failing.
 */
package com.brisavio.data.model;

import com.squareup.moshi.Json;
import com.squareup.moshi.JsonClass;

import kotlin.jvm.internal.Intrinsics;

@JsonClass(generateAdapter = true)
public final class VpnSetting {
    public final String defaultProtocol;
    public final String defaultTech;

    public VpnSetting(@Json(name = "defaultProtocol") String defaultProtocol, @Json(name = "defaultTech") String defaultTech) {
        this.defaultProtocol = defaultProtocol;
        this.defaultTech = defaultTech;
    }

    /**
     * Returns a new instance holding exactly the given values; neither field is taken from this
     * object.
     */
    public final VpnSetting copy(@Json(name = "defaultProtocol") String defaultProtocol, @Json(name = "defaultTech") String defaultTech) {
        return new VpnSetting(defaultProtocol, defaultTech);
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof VpnSetting)) {
            return false;
        }
        VpnSetting vpnSetting = (VpnSetting) other;
        return Intrinsics.areEqual(this.defaultProtocol, vpnSetting.defaultProtocol) && Intrinsics.areEqual(this.defaultTech, vpnSetting.defaultTech);
    }

    @Override
    public int hashCode() {
        String protocol = this.defaultProtocol;
        // The hash is protocol*31 + tech with null as 0; for example, both null gives 0, and only
        // defaultTech set gives just its hash.
        int hashCode = (protocol == null ? 0 : protocol.hashCode()) * 31;
        String tech = this.defaultTech;
        return hashCode + (tech != null ? tech.hashCode() : 0);
    }

    @Override
    public String toString() {
        return "VpnSetting(defaultProtocol=" + this.defaultProtocol + ", defaultTech=" + this.defaultTech + ")";
    }
}
