/*
 * Reads and writes ServerRemote as a JSON object with "city_id", "id" and "usage_percentage". One
 * Long adapter serves both id properties, and a Float adapter serves the usage value. Reading
 * collects whichever properties appear, skips unknown ones, and passes them to the ServerRemote
 * constructor, so any of the three may end up null. Writing always emits all three names in
 * constructor order.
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

public final class ServerRemoteJsonAdapter extends k_2 {
    public final k_2 floatAdapter;
    public final k_2 longAdapter;
    public final d_2 options;

    public ServerRemoteJsonAdapter(z_2 moshi) {
        m_2.k(moshi, "moshi");
        // Positions here decide the read branches: 0 is city_id, 1 is id and 2 is
        // usage_percentage, so adding a name needs a matching branch.
        this.options = d_2.b("city_id", "id", "usage_percentage");
        r_2 annotations = r_2.a;
        this.longAdapter = moshi.c(Long.class, annotations, "cityId");
        this.floatAdapter = moshi.c(Float.class, annotations, "usagePercentage");
    }

    /** Moshi finds the adapter through this constructor. */
    public ServerRemoteJsonAdapter(Moshi moshi) {
        this(new z_2(moshi));
    }

    @Override
    public final Object a(n_2 reader) {
        m_2.k(reader, "reader");
        reader.d();
        Long cityId = null;
        Float usagePercentage = null;
        Long id = null;
        while (reader.p()) {
            int i = reader.f0(this.options);
            if (i == -1) {
                // Unknown property: skip its name and value.
                reader.g0();
                reader.h0();
            } else {
                // The Long adapter is picked up before the index check, even though index 2 reads
                // with the Float adapter instead.
                k_2 jsonAdapter = this.longAdapter;
                if (i == 0) {
                    cityId = (Long) jsonAdapter.a(reader);
                } else if (i == 1) {
                    id = (Long) jsonAdapter.a(reader);
                } else if (i == 2) {
                    usagePercentage = (Float) this.floatAdapter.a(reader);
                }
            }
        }
        reader.i();
        return new ServerRemote(cityId, id, usagePercentage);
    }

    @Override
    public final void f(q_2 writer, Object value) {
        ServerRemote serverRemote = (ServerRemote) value;
        m_2.k(writer, "writer");
        if (serverRemote == null) {
            throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
        }
        writer.d();
        writer.i("city_id");
        k_2 jsonAdapter = this.longAdapter;
        // The same Long adapter writes both cityId and id.
        jsonAdapter.f(writer, serverRemote.cityId);
        writer.i("id");
        jsonAdapter.f(writer, serverRemote.id);
        writer.i("usage_percentage");
        this.floatAdapter.f(writer, serverRemote.usagePercentage);
        writer.h();
    }

    @Override
    public final String toString() {
        // The count 34 equals the length of the label string.
        return ConnectVpnContinuation.describe(34, "GeneratedJsonAdapter(ServerRemote)", "toString(...)");
    }
}
