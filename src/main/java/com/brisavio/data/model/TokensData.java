/*
 * Immutable pair of TokenData values for the access and refresh tokens, bound to the JSON names
 * "access" and "refresh". Either field may be null. Equality and hashing delegate to TokenData for
 * each field.
 */
package com.brisavio.data.model;

import com.squareup.moshi.Json;
import com.squareup.moshi.JsonClass;

import crypto.stream.m_2;

@JsonClass(generateAdapter = true)
public final class TokensData {
    public final TokenData access;
    public final TokenData refresh;

    public TokensData(@Json(name = "access") TokenData access, @Json(name = "refresh") TokenData refresh) {
        this.access = access;
        this.refresh = refresh;
    }

    public final TokensData copy(@Json(name = "access") TokenData access, @Json(name = "refresh") TokenData refresh) {
        return new TokensData(access, refresh);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof TokensData)) {
            return false;
        }
        TokensData tokensData = (TokensData) obj;
        return m_2.b(this.access, tokensData.access) && m_2.b(this.refresh, tokensData.refresh);
    }

    @Override
    public final int hashCode() {
        TokenData access = this.access;
        int accessHash = (access == null ? 0 : access.hashCode()) * 31;
        TokenData refresh = this.refresh;
        // A null field counts as 0, so hashing never touches TokenData for it, and both fields
        // null gives 0.
        return accessHash + (refresh != null ? refresh.hashCode() : 0);
    }

    @Override
    public final String toString() {
        // String concatenation calls each TokenData's own toString, so the token and expiry
        // strings appear in the output.
        return "TokensData(access=" + this.access + ", refresh=" + this.refresh + ")";
    }
}
