/*
 * Immutable holder for one WgInterfaceDto and one WgPeerDto, stored as a JSON object under the
 * capitalized keys Interface and Peer rather than under the field names. Both parts are nullable
 * here, although each part's own constructor rejects null strings.
 */
package com.brisavio.data.model;

import com.squareup.moshi.Json;
import com.squareup.moshi.JsonClass;

import kotlin.jvm.internal.Intrinsics;

@JsonClass(generateAdapter = true)
public final class WgConfigData {
    public final WgInterfaceDto wgInterface;
    public final WgPeerDto wgPeer;

    public WgConfigData(@Json(name = "Interface") WgInterfaceDto wgInterfaceDto, @Json(name = "Peer") WgPeerDto wgPeerDto) {
        this.wgInterface = wgInterfaceDto;
        this.wgPeer = wgPeerDto;
    }

    /**
     * Creates a new instance from the two given parts; it does not copy the parts themselves, so
     * the new object shares them with the caller.
     */
    public final WgConfigData copy(@Json(name = "Interface") WgInterfaceDto wgInterfaceDto, @Json(name = "Peer") WgPeerDto wgPeerDto) {
        return new WgConfigData(wgInterfaceDto, wgPeerDto);
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof WgConfigData)) {
            return false;
        }
        WgConfigData wgConfigData = (WgConfigData) other;
        return Intrinsics.areEqual(this.wgInterface, wgConfigData.wgInterface) && Intrinsics.areEqual(this.wgPeer, wgConfigData.wgPeer);
    }

    @Override
    public int hashCode() {
        WgInterfaceDto wgInterfaceDto = this.wgInterface;
        // Combines as interface*31 + peer with null as 0, so an object with both parts missing
        // hashes to 0.
        int hashCode = (wgInterfaceDto == null ? 0 : wgInterfaceDto.hashCode()) * 31;
        WgPeerDto wgPeerDto = this.wgPeer;
        return hashCode + (wgPeerDto != null ? wgPeerDto.hashCode() : 0);
    }

    @Override
    public String toString() {
        return "WgConfigData(wgInterface=" + this.wgInterface + ", wgPeer=" + this.wgPeer + ")";
    }
}
