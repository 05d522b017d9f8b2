/*
 * Converts ResetPasswordToken objects to and from JSON objects with the properties "token" and
 * "expires", both handled by one shared String adapter. Reading walks the properties, matches each
 * name against options, skips unknown ones, and builds the token from whatever values were found.
 * Writing emits both names in a fixed order. Neither property is required, so a missing or null
 * property leaves that argument null.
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

public final class ResetPasswordTokenJsonAdapter extends k_2 {
    /**
     * Names are matched by position: index 0 is "token" and index 1 is "expires", the same order
     * the reading branches test.
     */
    public final d_2 options;
    public final k_2 stringAdapter;

    public ResetPasswordTokenJsonAdapter(z_2 moshi) {
        m_2.k(moshi, "moshi");
        this.options = d_2.b("token", "expires");
        this.stringAdapter = moshi.c(String.class, r_2.a, "token");
    }

    /** Moshi finds the adapter through this constructor. */
    public ResetPasswordTokenJsonAdapter(Moshi moshi) {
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
        // No presence check runs, so an empty JSON object yields a ResetPasswordToken with both
        // arguments null.
        return new ResetPasswordToken(token, expires);
    }

    @Override
    public final void f(q_2 writer, Object value) {
        ResetPasswordToken resetPasswordToken = (ResetPasswordToken) value;
        m_2.k(writer, "writer");
        if (resetPasswordToken == null) {
            throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
        }
        writer.d();
        writer.i("token");
        this.stringAdapter.f(writer, resetPasswordToken.token);
        writer.i("expires");
        this.stringAdapter.f(writer, resetPasswordToken.expires);
        writer.h();
    }

    @Override
    public final String toString() {
        // The count 40 equals the length of the label string.
        return ConnectVpnContinuation.describe(40, "GeneratedJsonAdapter(ResetPasswordToken)", "toString(...)");
    }
}
