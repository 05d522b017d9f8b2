/*
 * Reads and writes Token as a JSON object with the string properties "token" and "expires",
 * sharing one String adapter for both. Unlike TokenDataJsonAdapter, it has no required checks: a
 * missing or null property leaves that argument null, and unknown properties are skipped. Writing
 * always emits token and then expires.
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

public final class TokenJsonAdapter extends k_2 {
    public final d_2 options;
    public final k_2 stringAdapter;

    public TokenJsonAdapter(z_2 moshi) {
        m_2.k(moshi, "moshi");
        // The order here sets the indexes tested while reading: 0 is token and 1 is expires.
        this.options = d_2.b("token", "expires");
        this.stringAdapter = moshi.c(String.class, r_2.a, "token");
    }

    /** Moshi finds the adapter through this constructor. */
    public TokenJsonAdapter(Moshi moshi) {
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
                } else if (i == 1) {
                    expires = (String) jsonAdapter.a(reader);
                }
            }
        }
        reader.i();
        // An empty JSON object still produces a Token, with both fields null.
        return new Token(token, expires);
    }

    @Override
    public final void f(q_2 writer, Object value) {
        Token token = (Token) value;
        m_2.k(writer, "writer");
        if (token == null) {
            throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
        }
        writer.d();
        writer.i("token");
        this.stringAdapter.f(writer, token.token);
        writer.i("expires");
        this.stringAdapter.f(writer, token.expires);
        writer.h();
    }

    @Override
    public final String toString() {
        // The count 27 equals the length of the label string.
        return ConnectVpnContinuation.describe(27, "GeneratedJsonAdapter(Token)", "toString(...)");
    }
}
