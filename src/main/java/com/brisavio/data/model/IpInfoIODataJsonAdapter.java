/*
 * Converts between the eight-key JSON and IpInfoIOData with one shared Moshi String adapter, since
 * every field is a String. fromJson gathers values into locals as keys appear in any order and
 * constructs the object after the closing brace. toJson writes the same eight keys in options
 * order. Option index, switch case and written name must stay in step.
 */
package com.brisavio.data.model;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;

import strings.SizedStrings;

import java.io.IOException;

import crypto.stream.Intrinsics;

import collections.EmptySet;

public final class IpInfoIODataJsonAdapter extends JsonAdapter {

    public final JsonReader.Options options;
    public final JsonAdapter stringAdapter;

    public IpInfoIODataJsonAdapter(Moshi moshi) {
        Intrinsics.checkNotNullParameter(moshi, "moshi");
        // Key names are matched exactly, so "timeZone" here is camelCase, and a time_zone key
        // would be skipped as unknown.
        this.options = JsonReader.Options.of("city", "country", "region", "hostname", "loc", "ip", "timeZone", "postal");
        this.stringAdapter = moshi.adapter(String.class, EmptySet.INSTANCE, "city");
    }

    @Override
    public final Object fromJson(JsonReader reader) throws IOException {
        reader.beginObject();
        // All locals start null, so a missing key leaves that field null in the result.
        String city = null;
        String country = null;
        String region = null;
        String hostname = null;
        String loc = null;
        String ip = null;
        String timeZone = null;
        String postal = null;
        while (reader.hasNext()) {
            switch (reader.selectName(this.options)) {
                // Unrecognized keys are skipped name and value together, which keeps the reader in
                // step for the next key.
                case -1:
                    reader.skipName();
                    reader.skipValue();
                    break;
                case 0:
                    // Repeated keys overwrite, so the last occurrence wins.
                    city = (String) this.stringAdapter.fromJson(reader);
                    break;
                case 1:
                    country = (String) this.stringAdapter.fromJson(reader);
                    break;
                case 2:
                    region = (String) this.stringAdapter.fromJson(reader);
                    break;
                case 3:
                    hostname = (String) this.stringAdapter.fromJson(reader);
                    break;
                case 4:
                    loc = (String) this.stringAdapter.fromJson(reader);
                    break;
                case 5:
                    ip = (String) this.stringAdapter.fromJson(reader);
                    break;
                case 6:
                    timeZone = (String) this.stringAdapter.fromJson(reader);
                    break;
                case 7:
                    postal = (String) this.stringAdapter.fromJson(reader);
                    break;
            }
        }
        reader.endObject();
        // Arguments follow the constructor's order, which for these eight matches the options
        // order, not the field declaration order.
        return new IpInfoIOData(city, country, region, hostname, loc, ip, timeZone, postal);
    }

    @Override
    public final void toJson(JsonWriter writer, Object obj) throws IOException {
        IpInfoIOData ipInfoIOData = (IpInfoIOData) obj;
        Intrinsics.checkNotNullParameter(writer, "writer");
        // A null value throws here; wrap the adapter with nullSafe() to allow writing null.
        if (ipInfoIOData == null) {
            throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
        }
        // Every key is written, including those whose value is null; those nulls go to the String
        // adapter.
        writer.beginObject();
        writer.name("city");
        this.stringAdapter.toJson(writer, ipInfoIOData.city);
        writer.name("country");
        this.stringAdapter.toJson(writer, ipInfoIOData.country);
        writer.name("region");
        this.stringAdapter.toJson(writer, ipInfoIOData.region);
        writer.name("hostname");
        this.stringAdapter.toJson(writer, ipInfoIOData.hostname);
        writer.name("loc");
        this.stringAdapter.toJson(writer, ipInfoIOData.loc);
        writer.name("ip");
        this.stringAdapter.toJson(writer, ipInfoIOData.ip);
        writer.name("timeZone");
        this.stringAdapter.toJson(writer, ipInfoIOData.timeZone);
        writer.name("postal");
        this.stringAdapter.toJson(writer, ipInfoIOData.postal);
        writer.endObject();
    }

    @Override
    public final String toString() {
        // The number is the literal's length: 21 + 12 + 1 = 34.
        return SizedStrings.build(34, "GeneratedJsonAdapter(IpInfoIOData)", "toString(...)");
    }
}
