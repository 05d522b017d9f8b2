/*
 * Converts ConnectionWgData to and from a JSON object with the keys "sessionId", "server",
 * "Interface" and "Peer". The first two are required: a throws when either reads as null or never
 * appears. The interface and peer values are taken as read, or left null when absent. f writes all
 * four keys in options order.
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

public final class ConnectionWgDataJsonAdapter extends k_2 {

    /**
     * The order of these fields has no effect, because each key's index comes from its position in
     * options.
     */
    public final k_2 stringAdapter;
    public final k_2 wgInterfaceAdapter;
    public final k_2 wgPeerAdapter;
    public final k_2 connectInfoAdapter;
    public final d_2 options;

    public ConnectionWgDataJsonAdapter(final z_2 moshi) {
        m_2.k(moshi, "moshi");
        this.options = d_2.b("sessionId", "server", "Interface", "Peer");
        final k_2 sessionIdAdapter = moshi.c(String.class, r_2.a, "sessionId");
        this.stringAdapter = sessionIdAdapter;
        final k_2 interfaceAdapter = moshi.c(WgInterfaceDto.class, r_2.a, "wgInterface");
        this.wgInterfaceAdapter = interfaceAdapter;
        final k_2 peerAdapter = moshi.c(WgPeerDto.class, r_2.a, "wgPeer");
        this.wgPeerAdapter = peerAdapter;
        final k_2 serverAdapter = moshi.c(ConnectInfoData.class, r_2.a, "connectInfo");
        this.connectInfoAdapter = serverAdapter;
    }

    /** Moshi finds the adapter through this constructor. */
    public ConnectionWgDataJsonAdapter(Moshi moshi) {
        this(new z_2(moshi));
    }

    @Override
    public ConnectionWgData a(final n_2 reader) {
        m_2.k(reader, "reader");
        reader.d();
        String s = null;
        ConnectInfoData connectInfoData = null;
        WgInterfaceDto wgInterfaceDto = null;
        WgPeerDto wgPeerDto = null;
        while (reader.p()) {
            // Indexes follow options: 0 sessionId, 1 server, 2 Interface, 3 Peer; -1 takes the
            // else branch and sets nothing.
            final int index = reader.f0(this.options);
            if (index != -1) {
                if (index != 0) {
                    if (index != 1) {
                        if (index != 2) {
                            if (index != 3) {
                                continue;
                            }
                            // Whatever the Peer and Interface adapters return, null included, goes
                            // to the constructor unchecked, and an absent key also leaves null.
                            wgPeerDto = (WgPeerDto) this.wgPeerAdapter.a(reader);
                        }
                        else {
                            wgInterfaceDto = (WgInterfaceDto) this.wgInterfaceAdapter.a(reader);
                        }
                    }
                    else {
                        connectInfoData = (ConnectInfoData) this.connectInfoAdapter.a(reader);
                        // A present "server" whose value reads as null throws at once via e_2.j,
                        // and "sessionId" is handled the same way below.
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
        // After the object ends, a missing "sessionId" is reported before a missing "server", so
        // input lacking both fails on "sessionId".
        if (s == null) {
            throw e_2.e("sessionId", "sessionId", reader);
        }
        if (connectInfoData != null) {
            return new ConnectionWgData(s, connectInfoData, wgInterfaceDto, wgPeerDto);
        }
        throw e_2.e("connectInfo", "server", reader);
    }

    @Override
    public void f(final q_2 writer, final Object object) {
        final ConnectionWgData value = (ConnectionWgData) object;
        m_2.k(writer, "writer");
        // Every key is written, including "Interface" and "Peer" when their values are null, which
        // then reach their adapters as null.
        if (value != null) {
            writer.d();
            writer.i("sessionId");
            this.stringAdapter.f(writer, value.sessionId);
            writer.i("server");
            this.connectInfoAdapter.f(writer, value.connectInfo);
            writer.i("Interface");
            this.wgInterfaceAdapter.f(writer, value.wgInterface);
            writer.i("Peer");
            this.wgPeerAdapter.f(writer, value.wgPeer);
            writer.h();
            return;
        }
        throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
    }

    @Override
    public String toString() {
        return h_2.d(38, "GeneratedJsonAdapter(ConnectionWgData)", "toString(...)");
    }
}
