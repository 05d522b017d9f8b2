/*
 * Immutable JSON model combining a UserData and a TokensData, mapped by
 * AuthenticationDataJsonAdapter. Either part may be null, and equals, hashCode and toString
 * include both.
 */
package com.brisavio.data.model;

import com.squareup.moshi.JsonClass;
import com.squareup.moshi.Json;

import crypto.stream.Intrinsics;

@JsonClass(generateAdapter = true)
public final class AuthenticationData {
    public final UserData user;
    public final TokensData tokens;

    public AuthenticationData(@Json(name = "user") UserData user, @Json(name = "tokens") TokensData tokens) {
        this.user = user;
        this.tokens = tokens;
    }

    public final AuthenticationData copy(@Json(name = "user") UserData user, @Json(name = "tokens") TokensData tokens) {
        return new AuthenticationData(user, tokens);
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof AuthenticationData)) {
            return false;
        }
        AuthenticationData authenticationData = (AuthenticationData) other;
        // Compares user first and then tokens, returning false at the first difference.
        if (!Intrinsics.areEqual(this.user, authenticationData.user)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.tokens, authenticationData.tokens)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        UserData userData = this.user;
        // Null parts count as 0, so a null user leaves the result equal to the tokens hash, and
        // both null give 0.
        int iHashCode = (userData == null ? 0 : userData.hashCode()) * 31;
        TokensData tokensData = this.tokens;
        return iHashCode + (tokensData != null ? tokensData.hashCode() : 0);
    }

    @Override
    public final String toString() {
        // Prints both nested objects through their own toString, so whatever those print appears
        // here too.
        return "AuthenticationData(user=" + this.user + ", tokens=" + this.tokens + ")";
    }
}
