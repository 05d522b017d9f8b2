/*
 * Reads and writes UpdateVersionInfo as a JSON object with a required "description" string and a
 * required "features" array of strings. The constructor takes a String adapter and a List<String>
 * adapter from moshi. Reading skips unknown properties and fails on an explicit null as soon as it
 * is read. After the object ends, it fails on any property that never appeared, so the result
 * always has both values. Writing emits description then features.
 */
package com.brisavio.data.model;

import ga.k_2;
import ga.n_2;
import ga.q_2;
import ga.z_2;
import com.squareup.moshi.Moshi;
import com.squareup.moshi.Types;

import ha.e_2;

import j.ConnectVpnContinuation;

import app.di.d_2;

import java.util.List;

import o4.a_2;

import crypto.stream.m_2;

import za.r_2;

public final class UpdateVersionInfoJsonAdapter extends k_2 {
    public final k_2 listAdapter;
    public final d_2 options;
    public final k_2 stringAdapter;

    public UpdateVersionInfoJsonAdapter(z_2 moshi) {
        m_2.k(moshi, "moshi");
        this.options = d_2.b("description", "features");
        r_2 annotations = r_2.a;
        this.stringAdapter = moshi.c(String.class, annotations, "description");
        // Adapter for List<String>.
        this.listAdapter = moshi.c(Types.newParameterizedType(List.class, String.class), annotations, "features");
    }

    /** Moshi finds the adapter through this constructor. */
    public UpdateVersionInfoJsonAdapter(Moshi moshi) {
        this(new z_2(moshi));
    }

    @Override
    public final Object a(n_2 reader) {
        m_2.k(reader, "reader");
        reader.d();
        String description = null;
        List features = null;
        while (reader.p()) {
            int i = reader.f0(this.options);
            // The branches are nested by index: 0 reads the description, 1 reads the features, and
            // -1 skips; any other index matches neither and reads nothing.
            if (i != -1) {
                if (i != 0) {
                    if (i == 1) {
                        features = (List) this.listAdapter.a(reader);
                        if (features == null) {
                            // A JSON null for features fails here, before the rest of the object
                            // is read.
                            throw e_2.j("features", "features", reader);
                        }
                    }
                } else {
                    description = (String) this.stringAdapter.a(reader);
                    if (description == null) {
                        throw e_2.j("description", "description", reader);
                    }
                }
            } else {
                // Unknown property: skip its name and value.
                reader.g0();
                reader.h0();
            }
        }
        reader.i();
        // Both properties are required.
        if (description == null) {
            // Description is checked before features, so an object lacking both fails on
            // description first.
            throw e_2.e("description", "description", reader);
        }
        if (features != null) {
            return new UpdateVersionInfo(description, features);
        }
        throw e_2.e("features", "features", reader);
    }

    @Override
    public final void f(q_2 writer, Object value) {
        UpdateVersionInfo updateVersionInfo = (UpdateVersionInfo) value;
        m_2.k(writer, "writer");
        if (updateVersionInfo == null) {
            throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
        }
        writer.d();
        writer.i("description");
        this.stringAdapter.f(writer, updateVersionInfo.description);
        writer.i("features");
        this.listAdapter.f(writer, updateVersionInfo.features);
        writer.h();
    }

    @Override
    public final String toString() {
        // The count 39 equals the length of the label string.
        return ConnectVpnContinuation.describe(39, "GeneratedJsonAdapter(UpdateVersionInfo)", "toString(...)");
    }
}
