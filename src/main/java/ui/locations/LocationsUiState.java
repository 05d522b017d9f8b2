/*
 * Value holding a loading flag, a countries list and a search text, with equality, hashing and a
 * string form that cover all three fields.
 */
package ui.locations;

import crypto.stream.m_2;

import java.util.List;


public final class LocationsUiState {

    public final boolean loading;
    public final List countries;
    public final String textSearch;

    public LocationsUiState( boolean loading,  List countries,  String textSearch) {
        m_2.k(countries, "countries");
        m_2.k(textSearch, "textSearch");
        this.loading = loading;
        this.countries = countries;
        this.textSearch = textSearch;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if ((other instanceof LocationsUiState)) {
            LocationsUiState locationsUIState = (LocationsUiState) other;
            if (loading != locationsUIState.loading) {
                return false;
            }
            if (!m_2.b(this.countries, locationsUIState.countries)) {
                return false;
            }
            if (!m_2.b(this.textSearch, locationsUIState.textSearch)) {
                return false;
            }
            return true;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Example: loading true adds 1231*31 = 38161 to countries.hashCode(), then the sum is
        // multiplied by 31 and textSearch.hashCode() is added. False uses 1237, as
        // Boolean.hashCode does.
        return (countries.hashCode() + (loading ? 1231 : 1237) * 31) * 31 + textSearch.hashCode();
    }

    @Override
    public final String toString() {
        // The first field is printed under the label loadingState, not loading, so logged output
        // does not match the field name.
        StringBuilder builder = new StringBuilder("LocationsUiState(loadingState=");
        builder.append(loading);
        builder.append(", countries=");
        builder.append(countries);
        builder.append(", textSearch=");
        return builder.append(textSearch).append(")").toString();
    }
}
