/*
 * Immutable record of three required strings, privateKey, address and dns, read from the JSON keys
 * PrivateKey, Address and DNS. Unlike VerifyEmailToken, VpnSetting and WgConfigData, no field here
 * may be null. The constructor and copy both reject a null argument through
 * Intrinsics.checkNotNullParameter before any field is set, which lets hashCode call each field
 * directly.
 */
package com.brisavio.data.model;

import com.squareup.moshi.Json;
import com.squareup.moshi.JsonClass;

import kotlin.jvm.internal.Intrinsics;

@JsonClass(generateAdapter = true)
public final class WgInterfaceDto {
    public final String address;
    public final String dns;
    public final String privateKey;

    public WgInterfaceDto(@Json(name = "PrivateKey") String privateKey, @Json(name = "Address") String address, @Json(name = "DNS") String dns) {
        // The checks run in parameter order, so when several arguments are null the exception
        // names privateKey first.
        Intrinsics.checkNotNullParameter(privateKey, "privateKey");
        Intrinsics.checkNotNullParameter(address, "address");
        Intrinsics.checkNotNullParameter(dns, "dns");
        this.privateKey = privateKey;
        this.address = address;
        this.dns = dns;
    }

    public final WgInterfaceDto copy(@Json(name = "PrivateKey") String privateKey, @Json(name = "Address") String address, @Json(name = "DNS") String dns) {
        Intrinsics.checkNotNullParameter(privateKey, "privateKey");
        Intrinsics.checkNotNullParameter(address, "address");
        Intrinsics.checkNotNullParameter(dns, "dns");
        return new WgInterfaceDto(privateKey, address, dns);
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof WgInterfaceDto)) {
            return false;
        }
        WgInterfaceDto wgInterfaceDto = (WgInterfaceDto) other;
        // The fields are compared in order privateKey, address, dns, and the && stops at the first
        // mismatch.
        return Intrinsics.areEqual(this.privateKey, wgInterfaceDto.privateKey) && Intrinsics.areEqual(this.address, wgInterfaceDto.address) && Intrinsics.areEqual(this.dns, wgInterfaceDto.dns);
    }

    /**
     * Works out to (privateKey*31 + address)*31 + dns, with int overflow wrapping silently; no
     * null guard is needed because the constructor forbids nulls.
     */
    @Override
    public int hashCode() {
        // Fields are folded in order with multiplier 31
        return this.dns.hashCode() + (this.privateKey.hashCode() * 31 + this.address.hashCode()) * 31;
    }

    @Override
    public String toString() {
        return "WgInterfaceDto(privateKey=" + this.privateKey + ", address=" + this.address + ", dns=" + this.dns + ")";
    }
}
