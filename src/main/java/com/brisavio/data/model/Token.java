/*
 * Immutable holder of a token string and its expiry string, bound to the JSON names "token" and
 * "expires". Both may be null, unlike TokenData, whose fields go through checks. Equality and
 * hashing cover the two fields.
 */
package com.brisavio.data.model;

import com.squareup.moshi.Json;
import com.squareup.moshi.JsonClass;

import crypto.stream.m_2;

@JsonClass(generateAdapter = true)
public final class Token {
    public final String expires;
    public final String token;

    public Token(@Json(name = "token") String token, @Json(name = "expires") String expires) {
        this.token = token;
        this.expires = expires;
    }

    /**
     * Builds a fresh Token from the given values and leaves this instance unchanged.
     */
    public final Token copy(@Json(name = "token") String token, @Json(name = "expires") String expires) {
        return new Token(token, expires);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Token)) {
            return false;
        }
        Token token = (Token) obj;
        return m_2.b(this.token, token.token) && m_2.b(this.expires, token.expires);
    }

    @Override
    public final int hashCode() {
        String token = this.token;
        int tokenHash = (token == null ? 0 : token.hashCode()) * 31;
        String expires = this.expires;
        // Nulls hash as 0, so a Token with both fields null hashes to 0, and token "a" with a null
        // expires gives 97 * 31 = 3007.
        return tokenHash + (expires != null ? expires.hashCode() : 0);
    }

    @Override
    public final String toString() {
        String token = this.token;
        String expires = this.expires;
        StringBuilder sb = new StringBuilder("Token(token=");
        sb.append(token);
        sb.append(", expires=");
        sb.append(expires);
        sb.append(")");
        return sb.toString();
    }
}
