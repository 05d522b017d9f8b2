/*
 * Immutable record of three required strings, publicKey, allowIps and endpoint, plus a primitive
 * int persistentKeepAlive, read from the JSON keys PublicKey, AllowedIPs, Endpoint and
 * PersistentKeepalive. The constructor and copy both reject null strings through
 * Intrinsics.checkNotNullParameter before assigning anything. The int cannot be null and has no
 * range check, so zero or negative values are stored as given.
 */
package com.brisavio.data.model;

import com.squareup.moshi.Json;
import com.squareup.moshi.JsonClass;

import kotlin.jvm.internal.Intrinsics;

@JsonClass(generateAdapter = true)
public final class WgPeerDto {
    public final String allowIps;
    public final String endpoint;
    /**
     * Because this field is primitive, equals compares it with == and hashCode adds it without
     * calling hashCode.
     */
    public final int persistentKeepAlive;
    public final String publicKey;

    public WgPeerDto(@Json(name = "PublicKey") String publicKey, @Json(name = "AllowedIPs") String allowIps, @Json(name = "Endpoint") String endpoint, @Json(name = "PersistentKeepalive") int persistentKeepAlive) {
        Intrinsics.checkNotNullParameter(publicKey, "publicKey");
        Intrinsics.checkNotNullParameter(allowIps, "allowIps");
        Intrinsics.checkNotNullParameter(endpoint, "endpoint");
        this.publicKey = publicKey;
        this.allowIps = allowIps;
        this.endpoint = endpoint;
        this.persistentKeepAlive = persistentKeepAlive;
    }

    /**
     * Creates a new instance with the given values and the same null checks as the constructor;
     * nothing is taken from this object.
     */
    public final WgPeerDto copy(@Json(name = "PublicKey") String publicKey, @Json(name = "AllowedIPs") String allowIps, @Json(name = "Endpoint") String endpoint, @Json(name = "PersistentKeepalive") int persistentKeepAlive) {
        Intrinsics.checkNotNullParameter(publicKey, "publicKey");
        Intrinsics.checkNotNullParameter(allowIps, "allowIps");
        Intrinsics.checkNotNullParameter(endpoint, "endpoint");
        return new WgPeerDto(publicKey, allowIps, endpoint, persistentKeepAlive);
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof WgPeerDto)) {
            return false;
        }
        WgPeerDto wgPeerDto = (WgPeerDto) other;
        // The strings are compared first, in declaration order, and the int last; the && stops at
        // the first difference.
        return Intrinsics.areEqual(this.publicKey, wgPeerDto.publicKey) && Intrinsics.areEqual(this.allowIps, wgPeerDto.allowIps) && Intrinsics.areEqual(this.endpoint, wgPeerDto.endpoint) && this.persistentKeepAlive == wgPeerDto.persistentKeepAlive;
    }

    /**
     * Works out to ((publicKey*31 + allowIps)*31 + endpoint)*31 + persistentKeepAlive; for
     * example, changing only persistentKeepAlive from 25 to 26 raises the hash by exactly 1, with
     * int overflow wrapping.
     */
    @Override
    public int hashCode() {
        // Fields are folded in order with multiplier 31
        return ((this.publicKey.hashCode() * 31 + this.allowIps.hashCode()) * 31 + this.endpoint.hashCode()) * 31 + this.persistentKeepAlive;
    }

    @Override
    public String toString() {
        return "WgPeerDto(publicKey=" + this.publicKey + ", allowIps=" + this.allowIps + ", endpoint=" + this.endpoint + ", persistentKeepAlive=" + this.persistentKeepAlive + ")";
    }
}
