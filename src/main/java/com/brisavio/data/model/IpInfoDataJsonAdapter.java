/*
 * Maps the snake_case JSON to IpInfoData and back with three Moshi adapters, one each for the
 * String, Boolean and Double fields. fromJson collects the thirteen values into locals as keys
 * arrive in any order, then builds the object once the JSON object closes. toJson writes all
 * thirteen keys in a fixed order. The options list, the switch cases and the toJson names must
 * stay aligned: index n in options is the key handled by case n.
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

public final class IpInfoDataJsonAdapter extends JsonAdapter {

    public final JsonReader.Options options;
    public final JsonAdapter stringAdapter;
    public final JsonAdapter booleanAdapter;
    public final JsonAdapter doubleAdapter;

    public IpInfoDataJsonAdapter(Moshi moshi) {
        Intrinsics.checkNotNullParameter(moshi, "moshi");
        // This index order is the contract with the switch below: "is_proxy" is index 5 and lands
        // in case 5, and "zip_code" is index 12.
        this.options = JsonReader.Options.of("city_name", "country_code", "country_name", "domain", "ip", "is_proxy", "isp", "latitude", "longitude", "region_name", "time_zone", "usage_type", "zip_code");
        EmptySet emptySet = EmptySet.INSTANCE;
        // One String adapter is shared by all ten String fields; Boolean covers isProxy, and
        // Double covers the two coordinates.
        this.stringAdapter = moshi.adapter(String.class, emptySet, "cityName");
        this.booleanAdapter = moshi.adapter(Boolean.class, emptySet, "isProxy");
        this.doubleAdapter = moshi.adapter(Double.class, emptySet, "latitude");
    }

    @Override
    public final Object fromJson(JsonReader reader) throws IOException {
        reader.beginObject();
        // Every field starts null, so a key missing from the JSON leaves that constructor argument
        // null.
        String cityName = null;
        String countryCode = null;
        String countryName = null;
        String domain = null;
        String ip = null;
        Boolean isProxy = null;
        String isp = null;
        Double latitude = null;
        Double longitude = null;
        String regionName = null;
        String timeZone = null;
        String usageType = null;
        String zipCode = null;
        while (reader.hasNext()) {
            switch (reader.selectName(this.options)) {
                // A key not in options gives -1, and its name and value are skipped, so unknown
                // fields do not stop the read.
                case -1:
                    reader.skipName();
                    reader.skipValue();
                    break;
                case 0:
                    // A key seen twice is read twice, and the later value overwrites the earlier
                    // one.
                    cityName = (String) this.stringAdapter.fromJson(reader);
                    break;
                case 1:
                    countryCode = (String) this.stringAdapter.fromJson(reader);
                    break;
                case 2:
                    countryName = (String) this.stringAdapter.fromJson(reader);
                    break;
                case 3:
                    domain = (String) this.stringAdapter.fromJson(reader);
                    break;
                case 4:
                    ip = (String) this.stringAdapter.fromJson(reader);
                    break;
                case 5:
                    isProxy = (Boolean) this.booleanAdapter.fromJson(reader);
                    break;
                case 6:
                    isp = (String) this.stringAdapter.fromJson(reader);
                    break;
                case 7:
                    // Latitude and longitude share the Double adapter, so a number such as 51.5
                    // arrives as a boxed Double.
                    latitude = (Double) this.doubleAdapter.fromJson(reader);
                    break;
                case 8:
                    longitude = (Double) this.doubleAdapter.fromJson(reader);
                    break;
                case 9:
                    regionName = (String) this.stringAdapter.fromJson(reader);
                    break;
                case 10:
                    timeZone = (String) this.stringAdapter.fromJson(reader);
                    break;
                case 11:
                    usageType = (String) this.stringAdapter.fromJson(reader);
                    break;
                case 12:
                    zipCode = (String) this.stringAdapter.fromJson(reader);
                    break;
            }
        }
        // endObject must follow the loop so the reader is positioned after this object for any
        // caller that reads further.
        reader.endObject();
        return new IpInfoData(cityName, countryCode, countryName, domain, ip, isProxy, isp, latitude, longitude, regionName, timeZone, usageType, zipCode);
    }

    @Override
    public final void toJson(JsonWriter writer, Object obj) throws IOException {
        IpInfoData ipInfoData = (IpInfoData) obj;
        Intrinsics.checkNotNullParameter(writer, "writer");
        // Null values are refused; wrap the adapter with nullSafe() when a null IpInfoData must be
        // written.
        if (ipInfoData == null) {
            throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
        }
        // Keys are written in the same order as options. Null fields are still handed to their
        // adapters rather than skipped here.
        writer.beginObject();
        writer.name("city_name");
        this.stringAdapter.toJson(writer, ipInfoData.cityName);
        writer.name("country_code");
        this.stringAdapter.toJson(writer, ipInfoData.countryCode);
        writer.name("country_name");
        this.stringAdapter.toJson(writer, ipInfoData.countryName);
        writer.name("domain");
        this.stringAdapter.toJson(writer, ipInfoData.domain);
        writer.name("ip");
        this.stringAdapter.toJson(writer, ipInfoData.ip);
        writer.name("is_proxy");
        this.booleanAdapter.toJson(writer, ipInfoData.isProxy);
        writer.name("isp");
        this.stringAdapter.toJson(writer, ipInfoData.isp);
        writer.name("latitude");
        this.doubleAdapter.toJson(writer, ipInfoData.latitude);
        writer.name("longitude");
        this.doubleAdapter.toJson(writer, ipInfoData.longitude);
        writer.name("region_name");
        this.stringAdapter.toJson(writer, ipInfoData.regionName);
        writer.name("time_zone");
        this.stringAdapter.toJson(writer, ipInfoData.timeZone);
        writer.name("usage_type");
        this.stringAdapter.toJson(writer, ipInfoData.usageType);
        writer.name("zip_code");
        this.stringAdapter.toJson(writer, ipInfoData.zipCode);
        writer.endObject();
    }

    @Override
    public final String toString() {
        // The number is the literal's length: 21 + 10 + 1 = 32.
        return SizedStrings.build(32, "GeneratedJsonAdapter(IpInfoData)", "toString(...)");
    }
}
