/*
 * Reads and writes TokenData as a JSON object with the string properties "token" and "expires",
 * both required. Reading rejects a property whose value comes back null as soon as it is read.
 * After the whole object is consumed, it rejects any property that never appeared, so a TokenData
 * is only built from two non-null strings. Unknown properties are skipped, and writing emits token
 * then expires.
 */
package com.brisavio.data.model;

import ga.k_2;
import ga.n_2;
import ga.q_2;
import ga.z_2;
import com.squareup.moshi.Moshi;

import ha.e_2;

import j.ConnectVpnContinuation;

import app.di.d_2;

import crypto.stream.m_2;

import za.r_2;

public final class TokenDataJsonAdapter extends k_2 {
    public final d_2 options;
    public final k_2 stringAdapter;

    public TokenDataJsonAdapter(z_2 moshi) {
        m_2.k(moshi, "moshi");
        this.options = d_2.b("token", "expires");
        this.stringAdapter = moshi.c(String.class, r_2.a, "token");
    }

    /** Moshi finds the adapter through this constructor. */
    public TokenDataJsonAdapter(Moshi moshi) {
        this(new z_2(moshi));
    }

    @Override
    public final Object a(n_2 reader) {
        m_2.k(reader, "reader");
        reader.d();
        String token = null;
        String expires = null;
        while (reader.p()) {
            int i = reader.f0(this.options);
            if (i == -1) {
                // Unknown property: skip its name and value.
                reader.g0();
                reader.h0();
            } else {
                k_2 jsonAdapter = this.stringAdapter;
                if (i == 0) {
                    token = (String) jsonAdapter.a(reader);
                    if (token == null) {
                        // An explicit null fails at once with the exception from e_2.j. An absent
                        // property passes this point and fails after the loop with e_2.e instead.
                        throw e_2.j("token", "token", reader);
                    }
                } else if (i == 1) {
                    expires = (String) jsonAdapter.a(reader);
                    if (expires == null) {
                        throw e_2.j("expires", "expires", reader);
                    }
                }
            }
        }
        reader.i();
        // Both properties are required.
        if (token == null) {
            throw e_2.e("token", "token", reader);
        }
        if (expires != null) {
            // Token is checked first, so an object missing both properties fails on token rather
            // than expires.
            return new TokenData(token, expires);
        }
        throw e_2.e("expires", "expires", reader);
    }

    @Override
    public final void f(q_2 writer, Object value) {
        TokenData tokenData = (TokenData) value;
        m_2.k(writer, "writer");
        if (tokenData == null) {
            throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
        }
        writer.d();
        writer.i("token");
        this.stringAdapter.f(writer, tokenData.token);
        writer.i("expires");
        this.stringAdapter.f(writer, tokenData.expires);
        writer.h();
    }

    @Override
    public final String toString() {
        // The count 31 equals the length of the label string.
        return ConnectVpnContinuation.describe(31, "GeneratedJsonAdapter(TokenData)", "toString(...)");
    }
}
