/*
 * Immutable JSON model wrapping a single optional UserData, mapped by
 * ChangePasswordDataJsonAdapter.
 */
package com.brisavio.data.model;

import com.squareup.moshi.JsonClass;
import com.squareup.moshi.Json;

import crypto.stream.Intrinsics;

@JsonClass(generateAdapter = true)
public final class ChangePasswordData {
    public final UserData user;

    public ChangePasswordData(@Json(name = "user") UserData user) {
        this.user = user;
    }

    public final ChangePasswordData copy(@Json(name = "user") UserData user) {
        return new ChangePasswordData(user);
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ChangePasswordData)) {
            return false;
        }
        ChangePasswordData changePasswordData = (ChangePasswordData) other;
        // Equality depends on the user field alone.
        if (!Intrinsics.areEqual(this.user, changePasswordData.user)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        UserData userData = this.user;
        // With only one field the hash is just the user's hash, or 0 when user is null; no 31
        // multiplier is involved.
        return userData == null ? 0 : userData.hashCode();
    }

    @Override
    public final String toString() {
        return "ChangePasswordData(user=" + this.user + ")";
    }
}
