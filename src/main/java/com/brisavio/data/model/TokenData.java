/*
 * Immutable token and expiry pair, bound to the JSON names "token" and "expires". Its constructor
 * and copy both run each value through m_2.k before storing it. TokensData uses it as the type of
 * its access and refresh fields.
 */
package com.brisavio.data.model;

import com.squareup.moshi.Json;
import com.squareup.moshi.JsonClass;

import crypto.stream.m_2;

@JsonClass(generateAdapter = true)
public final class TokenData {
    public final String expires;
    public final String token;

    public TokenData(@Json(name = "token") String token, @Json(name = "expires") String expires) {
        m_2.k(token, "token");
        m_2.k(expires, "expires");
        this.token = token;
        this.expires = expires;
    }

    public final TokenData copy(@Json(name = "token") String token, @Json(name = "expires") String expires) {
        m_2.k(token, "token");
        m_2.k(expires, "expires");
        return new TokenData(token, expires);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof TokenData)) {
            return false;
        }
        TokenData tokenData = (TokenData) obj;
        return m_2.b(this.token, tokenData.token) && m_2.b(this.expires, tokenData.expires);
    }

    @Override
    public final int hashCode() {
        // Both fields are dereferenced directly, so a null field would throw here; for token "a"
        // and expires "b" the result is 97 * 31 + 98 = 3105.
        return this.expires.hashCode() + (this.token.hashCode() * 31);
    }

    @Override
    public final String toString() {
        String token = this.token;
        String expires = this.expires;
        StringBuilder sb = new StringBuilder("TokenData(token=");
        sb.append(token);
        sb.append(", expires=");
        sb.append(expires);
        sb.append(")");
        return sb.toString();
    }
}
