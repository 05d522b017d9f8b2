/*
 * Holds a list of LocationData entries and one recommended LocationData, both nullable, with
 * equals, hashCode and toString over the two fields and a copy that takes both values anew.
 */
package com.brisavio.data.model;

import com.squareup.moshi.Json;
import com.squareup.moshi.JsonClass;

import java.util.List;

import crypto.stream.m_2;

@JsonClass(generateAdapter = true)
public final class CountriesData {
    public final List<LocationData> countries;

    public final LocationData recommendedCountry;

    /**
     * The JSON key "availableCountries" fills the countries field, and CountriesDataJsonAdapter
     * reads and writes the same keys.
     */
    public CountriesData(@Json(name = "availableCountries") final List<LocationData> countries, @Json(name = "recommendedCountry") final LocationData recommendedCountry) {
        super();
        this.countries = countries;
        this.recommendedCountry = recommendedCountry;
    }

    public final CountriesData copy(@Json(name = "availableCountries") final List<LocationData> countries, @Json(name = "recommendedCountry") final LocationData recommendedCountry) {
        return new CountriesData(countries, recommendedCountry);
    }

    @Override
    public boolean equals(final Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof CountriesData)) {
            return false;
        }
        final CountriesData countriesData = (CountriesData)other;
        return m_2.b(this.countries, countriesData.countries) && m_2.b(this.recommendedCountry, countriesData.recommendedCountry);
    }

    @Override
    public int hashCode() {
        final List<LocationData> countries = this.countries;
        int n = 0;
        int hashCode;
        if (countries == null) {
            hashCode = 0;
        }
        else {
            hashCode = countries.hashCode();
        }
        final LocationData recommendedCountry = this.recommendedCountry;
        if (recommendedCountry != null) {
            n = recommendedCountry.hashCode();
        }
        // Each null field counts as 0; an empty countries list hashes to 1 under the
        // java.util.List contract, so an empty list with no recommendation gives 1·31+0 = 31.
        return hashCode * 31 + n;
    }

    @Override
    public String toString() {
        final StringBuilder sb = new StringBuilder("CountriesData(countries=");
        sb.append(this.countries);
        sb.append(", recommendedCountry=");
        sb.append(this.recommendedCountry);
        sb.append(")");
        return sb.toString();
    }
}
