/*
 * Converts CountriesData to and from a JSON object with the keys "availableCountries" and
 * "recommendedCountry". The constructor requests one adapter for List<LocationData> and one for
 * LocationData. a fills a local for each key and builds CountriesData even when either key is
 * absent, and f writes both keys back in order.
 */
package com.brisavio.data.model;

import ga.k_2;
import ga.n_2;
import ga.q_2;
import ga.z_2;
import com.squareup.moshi.Moshi;

import com.squareup.moshi.Types;

import j.h_2;

import app.di.d_2;

import java.util.List;

import o4.a_2;

import crypto.stream.m_2;

import za.r_2;

public final class CountriesDataJsonAdapter extends k_2 {

    public final k_2 countriesAdapter;
    public final k_2 recommendedCountryAdapter;
    public final d_2 options;

    public CountriesDataJsonAdapter(final z_2 moshi) {
        m_2.k(moshi, "moshi");
        this.options = d_2.b("availableCountries", "recommendedCountry");
        // Types.newParameterizedType builds the generic type List<LocationData>, so the list
        // adapter is requested for that element type rather than for a raw List.
        final java.lang.reflect.Type listType = Types.newParameterizedType(List.class, LocationData.class);
        final r_2 noAnnotations = r_2.a;
        final k_2 listAdapter = moshi.c(listType, noAnnotations, "countries");
        this.countriesAdapter = listAdapter;
        final k_2 locationAdapter = moshi.c(LocationData.class, noAnnotations, "recommendedCountry");
        this.recommendedCountryAdapter = locationAdapter;
    }

    /** Moshi finds the adapter through this constructor. */
    public CountriesDataJsonAdapter(Moshi moshi) {
        this(new z_2(moshi));
    }

    @Override
    public CountriesData a(final n_2 reader) {
        m_2.k(reader, "reader");
        reader.d();
        List<LocationData> list = null;
        LocationData locationData = null;
        while (reader.p()) {
            // Index 0 is "availableCountries" and 1 is "recommendedCountry"; -1 takes the else
            // branch and sets neither local.
            final int index = reader.f0(this.options);
            if (index != -1) {
                if (index != 0) {
                    if (index != 1) {
                        continue;
                    }
                    locationData = (LocationData)this.recommendedCountryAdapter.a(reader);
                }
                else {
                    // The cast is unchecked, so the list is whatever object the list adapter
                    // returns, and a repeated key replaces it.
                    list = (List<LocationData>)this.countriesAdapter.a(reader);
                }
            }
            else {
                reader.g0();
                reader.h0();
            }
        }
        reader.i();
        return new CountriesData(list, locationData);
    }

    @Override
    public void f(final q_2 writer, final Object object) {
        final CountriesData value = (CountriesData) object;
        m_2.k(writer, "writer");
        // A null CountriesData throws NullPointerException; otherwise both keys are written, null
        // values included.
        if (value != null) {
            writer.d();
            writer.i("availableCountries");
            this.countriesAdapter.f(writer, value.countries);
            writer.i("recommendedCountry");
            this.recommendedCountryAdapter.f(writer, value.recommendedCountry);
            writer.h();
            return;
        }
        throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
    }

    @Override
    public String toString() {
        return h_2.d(35, "GeneratedJsonAdapter(CountriesData)", "toString(...)");
    }
}
