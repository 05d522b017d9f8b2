/*
 * Converts ConnectionOpenVPNData to and from a JSON object with the keys "sessionId", "server" and
 * "connectionDetails", all three required. a reads each value through the adapter for its type and
 * rejects a null value as soon as it is read. After the object ends, it rejects any key that never
 * appeared before calling the constructor. f writes the three keys back in the same order.
 */
package com.brisavio.data.model;

import ga.k_2;
import ga.n_2;
import ga.q_2;
import ga.z_2;
import com.squareup.moshi.Moshi;

import ha.e_2;

import j.h_2;

import app.di.d_2;

import crypto.stream.m_2;

import za.r_2;

public final class ConnectionOpenVPNDataJsonAdapter extends k_2 {

    public final k_2 stringAdapter;
    public final k_2 connectInfoAdapter;
    public final k_2 openVPNDataAdapter;
    public final d_2 options;

    public ConnectionOpenVPNDataJsonAdapter(final z_2 moshi) {
        m_2.k(moshi, "moshi");
        this.options = d_2.b("sessionId", "server", "connectionDetails");
        final k_2 sessionIdAdapter = moshi.c(String.class, r_2.a, "sessionId");
        this.stringAdapter = sessionIdAdapter;
        // The ConnectInfoData and OpenVPNData values are read and written through adapters
        // requested from moshi.c for those classes, not parsed here.
        final k_2 serverAdapter = moshi.c(ConnectInfoData.class, r_2.a, "connectInfo");
        this.connectInfoAdapter = serverAdapter;
        final k_2 detailsAdapter = moshi.c(OpenVPNData.class, r_2.a, "openVPNData");
        this.openVPNDataAdapter = detailsAdapter;
    }

    /** Moshi finds the adapter through this constructor. */
    public ConnectionOpenVPNDataJsonAdapter(Moshi moshi) {
        this(new z_2(moshi));
    }

    @Override
    public ConnectionOpenVPNData a(final n_2 reader) {
        m_2.k(reader, "reader");
        reader.d();
        String s = null;
        ConnectInfoData connectInfoData = null;
        OpenVPNData openVPNData = null;
        while (reader.p()) {
            // The index order matches options: 0 sessionId, 1 server, 2 connectionDetails; -1 goes
            // to the else branch, and a repeated key keeps its last non-null value.
            final int index = reader.f0(this.options);
            if (index != -1) {
                if (index != 0) {
                    if (index != 1) {
                        if (index != 2) {
                            continue;
                        }
                        openVPNData = (OpenVPNData) this.openVPNDataAdapter.a(reader);
                        // A present key with a null value throws at once through e_2.j, naming
                        // both the field and the JSON key.
                        if (openVPNData != null) {
                            continue;
                        }
                        throw e_2.j("openVPNData", "connectionDetails", reader);
                    }
                    else {
                        connectInfoData = (ConnectInfoData) this.connectInfoAdapter.a(reader);
                        if (connectInfoData != null) {
                            continue;
                        }
                        throw e_2.j("connectInfo", "server", reader);
                    }
                }
                else {
                    s = (String) this.stringAdapter.a(reader);
                    if (s != null) {
                        continue;
                    }
                    throw e_2.j("sessionId", "sessionId", reader);
                }
            }
            else {
                reader.g0();
                reader.h0();
            }
        }
        reader.i();
        // Absent keys are caught here with e_2.e in a fixed order, so input missing both
        // "sessionId" and "server" reports "sessionId" first.
        if (s == null) {
            throw e_2.e("sessionId", "sessionId", reader);
        }
        if (connectInfoData == null) {
            throw e_2.e("connectInfo", "server", reader);
        }
        if (openVPNData != null) {
            return new ConnectionOpenVPNData(s, connectInfoData, openVPNData);
        }
        throw e_2.e("openVPNData", "connectionDetails", reader);
    }

    @Override
    public void f(final q_2 writer, final Object object) {
        final ConnectionOpenVPNData value = (ConnectionOpenVPNData) object;
        m_2.k(writer, "writer");
        // A null value throws NullPointerException; otherwise all three keys are written.
        if (value != null) {
            writer.d();
            writer.i("sessionId");
            this.stringAdapter.f(writer, value.sessionId);
            writer.i("server");
            this.connectInfoAdapter.f(writer, value.connectInfo);
            writer.i("connectionDetails");
            this.openVPNDataAdapter.f(writer, value.openVPNData);
            writer.h();
            return;
        }
        throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
    }

    @Override
    public String toString() {
        return h_2.d(43, "GeneratedJsonAdapter(ConnectionOpenVPNData)", "toString(...)");
    }
}
