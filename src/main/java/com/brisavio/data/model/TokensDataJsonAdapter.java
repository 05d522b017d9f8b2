/*
 * Reads and writes TokensData as a JSON object whose "access" and "refresh" properties are nested
 * token objects. Both go through one adapter requested from moshi for TokenData. At this level
 * either property may be missing or null, and unknown properties are skipped. Writing emits access
 * then refresh.
 */
package com.brisavio.data.model;

import ga.k_2;
import ga.n_2;
import ga.q_2;
import ga.z_2;
import com.squareup.moshi.Moshi;

import j.ConnectVpnContinuation;

import app.di.d_2;

import crypto.stream.m_2;

import za.r_2;

public final class TokensDataJsonAdapter extends k_2 {
    public final d_2 options;
    public final k_2 tokenDataAdapter;

    public TokensDataJsonAdapter(z_2 moshi) {
        m_2.k(moshi, "moshi");
        // In the read loop, index 0 is access and index 1 is refresh.
        this.options = d_2.b("access", "refresh");
        this.tokenDataAdapter = moshi.c(TokenData.class, r_2.a, "access");
    }

    /** Moshi finds the adapter through this constructor. */
    public TokensDataJsonAdapter(Moshi moshi) {
        this(new z_2(moshi));
    }

    @Override
    public final Object a(n_2 reader) {
        m_2.k(reader, "reader");
        reader.d();
        TokenData access = null;
        TokenData refresh = null;
        while (reader.p()) {
            int i = reader.f0(this.options);
            if (i == -1) {
                // Unknown property: skip its name and value.
                reader.g0();
                reader.h0();
            } else {
                k_2 jsonAdapter = this.tokenDataAdapter;
                if (i == 0) {
                    access = (TokenData) jsonAdapter.a(reader);
                } else if (i == 1) {
                    refresh = (TokenData) jsonAdapter.a(reader);
                }
            }
        }
        reader.i();
        // No presence check runs here, so an empty object gives a TokensData with both fields
        // null.
        return new TokensData(access, refresh);
    }

    @Override
    public final void f(q_2 writer, Object value) {
        TokensData tokensData = (TokensData) value;
        m_2.k(writer, "writer");
        if (tokensData == null) {
            throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
        }
        writer.d();
        writer.i("access");
        this.tokenDataAdapter.f(writer, tokensData.access);
        writer.i("refresh");
        this.tokenDataAdapter.f(writer, tokensData.refresh);
        writer.h();
    }

    @Override
    public final String toString() {
        // The count 32 equals the length of the label string.
        return ConnectVpnContinuation.describe(32, "GeneratedJsonAdapter(TokensData)", "toString(...)");
    }
}
