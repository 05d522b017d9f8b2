/*
 * Converts CityData to and from a JSON object with the keys "id", "latitude", "longitude" and
 * "name". The constructor fixes that key order in options and requests one adapter each for Long,
 * Double and String. a matches each key against options to pick the adapter and the local it
 * fills, then builds CityData from the four locals, any of which may still be null. f writes the
 * four keys back in the same order.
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

public final class CityDataJsonAdapter extends k_2 {

    public final k_2 idAdapter;
    /**
     * One Double adapter serves both latitude and longitude, even though it was requested under
     * the name "latitude".
     */
    public final k_2 doubleAdapter;
    public final k_2 nameAdapter;
    public final d_2 options;

    public CityDataJsonAdapter(final z_2 moshi) {
        m_2.k(moshi, "moshi");
        this.options = d_2.b("id", "latitude", "longitude", "name");
        final k_2 longAdapter = moshi.c(Long.class, r_2.a, "id");
        this.idAdapter = longAdapter;
        final k_2 latitudeAdapter = moshi.c(Double.class, r_2.a, "latitude");
        this.doubleAdapter = latitudeAdapter;
        final k_2 stringAdapter = moshi.c(String.class, r_2.a, "name");
        this.nameAdapter = stringAdapter;
    }

    /** Moshi finds the adapter through this constructor. */
    public CityDataJsonAdapter(Moshi moshi) {
        this(new z_2(moshi));
    }

    @Override
    public CityData a(final n_2 reader) {
        m_2.k(reader, "reader");
        reader.d();
        Long id = null;
        Double latitude = null;
        Double longitude = null;
        String name = null;
        while (reader.p()) {
            // The index is the key's position in options: 0 id, 1 latitude, 2 longitude, 3 name;
            // -1 goes to the else branch and leaves every local unchanged.
            final int index = reader.f0(this.options);
            if (index != -1) {
                if (index != 0) {
                    if (index != 1) {
                        if (index != 2) {
                            if (index != 3) {
                                continue;
                            }
                            name = (String) this.nameAdapter.a(reader);
                        }
                        else {
                            longitude = (Double) this.doubleAdapter.a(reader);
                        }
                    }
                    else {
                        latitude = (Double) this.doubleAdapter.a(reader);
                    }
                }
                else {
                    id = (Long) this.idAdapter.a(reader);
                }
            }
            else {
                reader.g0();
                reader.h0();
            }
        }
        reader.i();
        // Keys absent from the input stay null here, and a key given twice keeps its last value.
        return new CityData(id, latitude, longitude, name);
    }

    @Override
    public void f(final q_2 writer, final Object object) {
        final CityData value = (CityData) object;
        m_2.k(writer, "writer");
        // Each key is written with its value passed to the matching adapter, whether or not that
        // value is null; a null CityData itself throws NullPointerException.
        if (value != null) {
            writer.d();
            writer.i("id");
            this.idAdapter.f(writer, value.id);
            writer.i("latitude");
            this.doubleAdapter.f(writer, value.latitude);
            writer.i("longitude");
            this.doubleAdapter.f(writer, value.longitude);
            writer.i("name");
            this.nameAdapter.f(writer, value.name);
            writer.h();
            return;
        }
        throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
    }

    @Override
    public String toString() {
        return h_2.d(30, "GeneratedJsonAdapter(CityData)", "toString(...)");
    }
}
