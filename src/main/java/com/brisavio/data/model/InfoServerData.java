/*
 * Immutable wrapper around a nullable list of ServerRemote entries read from a JSON servers key.
 * Equality, hash and text form all delegate to that list.
 */
package com.brisavio.data.model;

import com.squareup.moshi.Json;
import com.squareup.moshi.JsonClass;

import java.util.List;

import crypto.stream.Intrinsics;

@JsonClass(generateAdapter = true)
public final class InfoServerData {

    public final List<ServerRemote> servers;

    /**
     * Stores the given list reference itself, so later changes to that list are visible through
     * this object.
     */
    public InfoServerData(@Json(name = "servers") List<ServerRemote> list) {
        this.servers = list;
    }

    public final InfoServerData copy(@Json(name = "servers") List<ServerRemote> list) {
        return new InfoServerData(list);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof InfoServerData)) {
            return false;
        }
        return Intrinsics.areEqual(this.servers, ((InfoServerData) obj).servers);
    }

    @Override
    public final int hashCode() {
        List<ServerRemote> list = this.servers;
        // A null list hashes to 0; otherwise the hash comes from the list's elements in order.
        return list == null ? 0 : list.hashCode();
    }

    @Override
    public final String toString() {
        return "InfoServerData(servers=" + this.servers + ")";
    }
}
