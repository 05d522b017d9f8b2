/*
 * Immutable value holding a Token and an optional Long nextTime, read from and written to JSON by
 * VerifyEmailTokenJsonAdapter under the keys verifyEmailToken and nextTime. Both fields may be
 * null, and equals, hashCode and toString treat a null field as an ordinary value instead of
 * failing.
 */
package com.brisavio.data.model;

import com.squareup.moshi.Json;
import com.squareup.moshi.JsonClass;

import kotlin.jvm.internal.Intrinsics;

@JsonClass(generateAdapter = true)
public final class VerifyEmailToken {
    public final Long nextTime;
    public final Token verifyEmailToken;

    public VerifyEmailToken(@Json(name = "verifyEmailToken") Token verifyEmailToken, @Json(name = "nextTime") Long nextTime) {
        this.verifyEmailToken = verifyEmailToken;
        this.nextTime = nextTime;
    }

    /**
     * Builds a new instance from exactly the arguments given; nothing carries over from this
     * object, so both values must be passed.
     */
    public final VerifyEmailToken copy(@Json(name = "verifyEmailToken") Token verifyEmailToken, @Json(name = "nextTime") Long nextTime) {
        return new VerifyEmailToken(verifyEmailToken, nextTime);
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof VerifyEmailToken)) {
            return false;
        }
        VerifyEmailToken verifyEmailToken = (VerifyEmailToken) other;
        return Intrinsics.areEqual(this.verifyEmailToken, verifyEmailToken.verifyEmailToken) && Intrinsics.areEqual(this.nextTime, verifyEmailToken.nextTime);
    }

    @Override
    public int hashCode() {
        Token token = this.verifyEmailToken;
        // Combines as token*31 + nextTime, with null counting as 0; for example, both fields null
        // gives 0, and only nextTime set gives just its hash.
        int hashCode = (token == null ? 0 : token.hashCode()) * 31;
        Long nextTime = this.nextTime;
        return hashCode + (nextTime != null ? nextTime.hashCode() : 0);
    }

    @Override
    public String toString() {
        return "VerifyEmailToken(verifyEmailToken=" + this.verifyEmailToken + ", nextTime=" + this.nextTime + ")";
    }
}
