/*
 * Holds a token string and an expires string, both nullable and stored without checks, as the
 * nested object inside ResetPasswordData. equals compares both fields, hashCode combines them, and
 * toString prints both.
 */
package com.brisavio.data.model;

import com.squareup.moshi.Json;
import com.squareup.moshi.JsonClass;

import crypto.stream.Intrinsics;

@JsonClass(generateAdapter = true)
public final class ResetPasswordToken {
    public final String expires;
    public final String token;

    /**
     * Parameters come in the order token, then expires, though the fields are declared the other
     * way round.
     */
    public ResetPasswordToken(@Json(name = "token") String token, @Json(name = "expires") String expires) {
        this.token = token;
        this.expires = expires;
    }

    /**
     * Both values are required arguments; the method simply builds a new instance from them.
     */
    public final ResetPasswordToken copy(@Json(name = "token") String token, @Json(name = "expires") String expires) {
        return new ResetPasswordToken(token, expires);
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ResetPasswordToken)) {
            return false;
        }
        ResetPasswordToken resetPasswordToken = (ResetPasswordToken) other;
        if (!Intrinsics.areEqual(this.token, resetPasswordToken.token) || !Intrinsics.areEqual(this.expires, resetPasswordToken.expires)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        String token = this.token;
        int expiresHash = 0;
        int tokenHash = (token == null ? 0 : token.hashCode()) * 31;
        String expires = this.expires;
        if (expires != null) {
            expiresHash = expires.hashCode();
        }
        // Example: a token hashing to 3 with a null expires gives 3 * 31 + 0 = 93, and both fields
        // null give 0.
        return tokenHash + expiresHash;
    }

    @Override
    public final String toString() {
        return "ResetPasswordToken(token=" + this.token + ", expires=" + this.expires + ")";
    }
}
