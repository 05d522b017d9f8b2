/*
 * Converts CheckEmailData to and from a JSON object whose one recognised key is "already_exist".
 * The constructor builds the name list and an Integer adapter once. a reads names until the object
 * ends and then builds the value, and f emits the same key with the stored Integer.
 */
package com.brisavio.data.model;

import ga.k_2;
import ga.n_2;
import ga.q_2;
import ga.z_2;
import com.squareup.moshi.Moshi;

import j.h_2;

import app.di.d_2;

import crypto.stream.m_2;

import za.r_2;

public final class CheckEmailDataJsonAdapter extends k_2 {

    /**
     * Requested for Integer, so a read may give null, and that value goes into CheckEmailData
     * unchecked.
     */
    public final k_2 alreadyExistAdapter;
    public final d_2 options;

    public CheckEmailDataJsonAdapter(final z_2 moshi) {
        m_2.k(moshi, "moshi");
        this.options = d_2.b("already_exist");
        final k_2 integerAdapter = moshi.c(Integer.class, r_2.a, "alreadyExist");
        this.alreadyExistAdapter = integerAdapter;
    }

    /** Moshi finds the adapter through this constructor. */
    public CheckEmailDataJsonAdapter(Moshi moshi) {
        this(new z_2(moshi));
    }

    @Override
    public CheckEmailData a(final n_2 reader) {
        m_2.k(reader, "reader");
        reader.d();
        Integer alreadyExist = null;
        while (reader.p()) {
            // Index 0 is the position of "already_exist" in options, and -1 takes the else branch;
            // a repeated key overwrites the earlier value.
            final int index = reader.f0(this.options);
            if (index != -1) {
                if (index != 0) {
                    continue;
                }
                alreadyExist = (Integer) this.alreadyExistAdapter.a(reader);
            }
            else {
                reader.g0();
                reader.h0();
            }
        }
        reader.i();
        return new CheckEmailData(alreadyExist);
    }

    @Override
    public void f(final q_2 writer, final Object object) {
        final CheckEmailData value = (CheckEmailData) object;
        m_2.k(writer, "writer");
        // A null value is rejected with NullPointerException rather than written.
        if (value != null) {
            writer.d();
            writer.i("already_exist");
            this.alreadyExistAdapter.f(writer, value.alreadyExist);
            writer.h();
            return;
        }
        throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
    }

    @Override
    public String toString() {
        return h_2.d(36, "GeneratedJsonAdapter(CheckEmailData)", "toString(...)");
    }
}
