/*
 * Converts LocationData to and from a JSON object with Moshi. The constructor obtains four
 * delegate adapters, for Long, for List<CityData>, for String and for Double, and builds an
 * eleven-name key table. fromJson routes each key it reads to its delegate by table position and
 * builds the record when the object closes, while toJson writes the eleven keys back in the same
 * order. Absent keys stay null and unknown keys are skipped.
 */
package com.brisavio.data.model;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;

import java.io.IOException;

import crypto.stream.Intrinsics;

import com.squareup.moshi.Types;

import collections.EmptySet;

import java.util.List;

public final class LocationDataJsonAdapter extends JsonAdapter {
    /**
     * Shared by latitude and longitude.
     */
    public final JsonAdapter doubleAdapter;
    public final JsonAdapter listAdapter;
    public final JsonAdapter longAdapter;
    /**
     * Eleven names; positions 0 to 10 are the switch labels in fromJson, so the list and the
     * switch have to stay aligned.
     */
    public final JsonReader.Options options;
    /**
     * Shared by the seven text fields, from flag through sub_region.
     */
    public final JsonAdapter stringAdapter;

    public LocationDataJsonAdapter(Moshi moshi) {
        Intrinsics.checkNotNullParameter(moshi, "moshi");
        this.options = JsonReader.Options.of("id", "cities", "flag", "iso2", "iso3", "latitude", "longitude", "name", "native_name", "region", "sub_region");
        this.longAdapter = moshi.adapter(Long.class, EmptySet.INSTANCE, "id");
        // Types.newParameterizedType builds the List<CityData> type, so the elements of the cities
        // array are parsed with the CityData adapter that Moshi resolves.
        this.listAdapter = moshi.adapter(Types.newParameterizedType(List.class, CityData.class), EmptySet.INSTANCE, "cities");
        this.stringAdapter = moshi.adapter(String.class, EmptySet.INSTANCE, "flag");
        // The names passed last here and in the lines above are only used by Moshi in error
        // messages.
        this.doubleAdapter = moshi.adapter(Double.class, EmptySet.INSTANCE, "latitude");
    }

    @Override
    public String toString() {
        return "GeneratedJsonAdapter(LocationData)";
    }

    /**
     * Walks a single JSON object. A repeated key keeps its last value, an absent key leaves its
     * local null, and the delegates decide how JSON nulls and wrong types are treated.
     */
    @Override
    public final Object fromJson(JsonReader reader) throws IOException {
        Intrinsics.checkNotNullParameter(reader, "reader");
        // Throws unless the next token is the start of an object, before any field is read.
        reader.beginObject();
        Long l = null;
        List list = null;
        String str = null;
        String str2 = null;
        String str3 = null;
        Double d = null;
        Double d2 = null;
        String str4 = null;
        String str5 = null;
        String str6 = null;
        String str7 = null;
        while (reader.hasNext()) {
            switch (reader.selectName(this.options)) {
                // selectName does not consume a name it fails to match, so skipName and skipValue
                // together discard the unknown pair, nested values included.
                case -1:
                    reader.skipName();
                    reader.skipValue();
                    break;
                case 0:
                    l = (Long) this.longAdapter.fromJson(reader);
                    break;
                case 1:
                    // The delegate returns the list it parsed, and the raw cast lets it be stored
                    // in the untyped field.
                    list = (List) this.listAdapter.fromJson(reader);
                    break;
                case 2:
                    str = (String) this.stringAdapter.fromJson(reader);
                    break;
                case 3:
                    str2 = (String) this.stringAdapter.fromJson(reader);
                    break;
                case 4:
                    str3 = (String) this.stringAdapter.fromJson(reader);
                    break;
                case 5:
                    d = (Double) this.doubleAdapter.fromJson(reader);
                    break;
                case 6:
                    d2 = (Double) this.doubleAdapter.fromJson(reader);
                    break;
                case 7:
                    str4 = (String) this.stringAdapter.fromJson(reader);
                    break;
                case 8:
                    str5 = (String) this.stringAdapter.fromJson(reader);
                    break;
                case 9:
                    str6 = (String) this.stringAdapter.fromJson(reader);
                    break;
                case 10:
                    str7 = (String) this.stringAdapter.fromJson(reader);
                    break;
            }
        }
        // Consumes the closing brace once hasNext reports that no names remain.
        reader.endObject();
        // Values are passed in constructor order, which begins with id and then cities; passing
        // them in a different order would mix up fields of the same type without a compile error.
        return new LocationData(l, list, str, str2, str3, d, d2, str4, str5, str6, str7);
    }

    /**
     * Emits all eleven keys, null fields included, in the same order as the options table.
     */
    @Override
    public final void toJson(JsonWriter writer, Object value) throws IOException {
        LocationData locationData = (LocationData) value;
        Intrinsics.checkNotNullParameter(writer, "writer");
        // A null record is refused rather than written as a JSON null; the message points to
        // nullSafe() for that case.
        if (locationData == null) {
            throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
        }
        writer.beginObject();
        writer.name("id");
        this.longAdapter.toJson(writer, locationData.id);
        writer.name("cities");
        this.listAdapter.toJson(writer, locationData.cities);
        writer.name("flag");
        this.stringAdapter.toJson(writer, locationData.flag);
        writer.name("iso2");
        this.stringAdapter.toJson(writer, locationData.iso2);
        writer.name("iso3");
        this.stringAdapter.toJson(writer, locationData.iso3);
        writer.name("latitude");
        this.doubleAdapter.toJson(writer, locationData.latitude);
        writer.name("longitude");
        this.doubleAdapter.toJson(writer, locationData.longitude);
        writer.name("name");
        this.stringAdapter.toJson(writer, locationData.name);
        writer.name("native_name");
        this.stringAdapter.toJson(writer, locationData.nativeName);
        writer.name("region");
        this.stringAdapter.toJson(writer, locationData.region);
        writer.name("sub_region");
        this.stringAdapter.toJson(writer, locationData.subRegion);
        writer.endObject();
    }
}
