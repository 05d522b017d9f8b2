/*
 * Reads and writes UserData as a JSON object with "id", "name", "email", "is_email_verified" and
 * "has_password". The constructor takes Integer, String and primitive-boolean adapters from moshi
 * once; the String adapter serves name and email, and the boolean one serves both flags. Reading
 * skips unknown properties and leaves id, name and email null when they are absent. The two flags
 * are required: a null value fails as soon as it is read, and a missing one fails after the object
 * ends. Writing emits all five names in constructor order, boxing the flags.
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

public final class UserDataJsonAdapter extends k_2 {
    public final k_2 booleanAdapter;
    public final k_2 integerAdapter;
    public final d_2 options;
    public final k_2 stringAdapter;

    public UserDataJsonAdapter(z_2 moshi) {
        m_2.k(moshi, "moshi");
        // Index order here fixes the read branches: 0 is id, 1 is name, 2 is email, 3 is
        // is_email_verified and 4 is has_password.
        this.options = d_2.b("id", "name", "email", "is_email_verified", "has_password");
        r_2 annotations = r_2.a;
        this.integerAdapter = moshi.c(Integer.class, annotations, "id");
        this.stringAdapter = moshi.c(String.class, annotations, "name");
        this.booleanAdapter = moshi.c(Boolean.TYPE, annotations, "isEmailVerified");
    }

    /** Moshi finds the adapter through this constructor. */
    public UserDataJsonAdapter(Moshi moshi) {
        this(new z_2(moshi));
    }

    @Override
    public final Object a(n_2 reader) {
        m_2.k(reader, "reader");
        reader.d();
        // The flags are held as Boolean rather than boolean so that null can mark a flag that has
        // not been read yet.
        Boolean hasPassword = null;
        Boolean isEmailVerified = null;
        Integer id = null;
        String name = null;
        String email = null;
        while (reader.p()) {
            int i = reader.f0(this.options);
            if (i != -1) {
                if (i != 0) {
                    // The branches are nested, testing index 0 first and 4 last, and the String
                    // and boolean adapters are fetched on the way down before the index is known
                    // to use them.
                    k_2 jsonAdapter = this.stringAdapter;
                    if (i != 1) {
                        if (i != 2) {
                            k_2 booleanJsonAdapter = this.booleanAdapter;
                            if (i != 3) {
                                if (i == 4) {
                                    hasPassword = (Boolean) booleanJsonAdapter.a(reader);
                                    if (hasPassword == null) {
                                        throw e_2.j("hasPassword", "has_password", reader);
                                    }
                                }
                            } else {
                                isEmailVerified = (Boolean) booleanJsonAdapter.a(reader);
                                if (isEmailVerified == null) {
                                    throw e_2.j("isEmailVerified", "is_email_verified", reader);
                                }
                            }
                        } else {
                            email = (String) jsonAdapter.a(reader);
                        }
                    } else {
                        name = (String) jsonAdapter.a(reader);
                    }
                } else {
                    id = (Integer) this.integerAdapter.a(reader);
                }
            } else {
                // Unknown property: skip its name and value.
                reader.g0();
                reader.h0();
            }
        }
        reader.i();
        // Both boolean flags are required.
        if (isEmailVerified == null) {
            throw e_2.e("isEmailVerified", "is_email_verified", reader);
        }
        // isEmailVerified is checked and unboxed before hasPassword, so an object lacking both
        // flags fails on isEmailVerified.
        boolean booleanValue = isEmailVerified.booleanValue();
        if (hasPassword != null) {
            return new UserData(id, name, email, booleanValue, hasPassword.booleanValue());
        }
        throw e_2.e("hasPassword", "has_password", reader);
    }

    @Override
    public final void f(q_2 writer, Object value) {
        UserData userData = (UserData) value;
        m_2.k(writer, "writer");
        if (userData == null) {
            throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
        }
        writer.d();
        writer.i("id");
        this.integerAdapter.f(writer, userData.id);
        writer.i("name");
        this.stringAdapter.f(writer, userData.name);
        writer.i("email");
        this.stringAdapter.f(writer, userData.email);
        writer.i("is_email_verified");
        // The primitive flags are boxed before the boolean adapter writes them.
        this.booleanAdapter.f(writer, Boolean.valueOf(userData.isEmailVerified));
        writer.i("has_password");
        this.booleanAdapter.f(writer, Boolean.valueOf(userData.hasPassword));
        writer.h();
    }

    @Override
    public final String toString() {
        // The count 30 equals the length of the label string.
        return ConnectVpnContinuation.describe(30, "GeneratedJsonAdapter(UserData)", "toString(...)");
    }
}
