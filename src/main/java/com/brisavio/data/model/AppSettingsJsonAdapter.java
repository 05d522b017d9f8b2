/*
 * Moshi adapter that maps the isForceUpdate and vpn keys of a JSON object to AppSettings, using
 * per-field adapters from Moshi. Reading tolerates unknown and missing keys. Writing emits both
 * keys in a fixed order and throws on a null AppSettings.
 */
package com.brisavio.data.model;

import collections.EmptySet;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.Moshi;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;

import java.io.IOException;

import crypto.stream.Intrinsics;

import text.StringHelper;

public final class AppSettingsJsonAdapter extends JsonAdapter {
    public final JsonAdapter isForceUpdateAdapter;
    public final JsonReader.Options options;
    public final JsonAdapter vpnAdapter;

    public AppSettingsJsonAdapter(Moshi moshi) {
        super();
        Intrinsics.checkNotNullParameter(moshi, "moshi");
        // isForceUpdate maps to index 0 and vpn to index 1 in fromJson's switch; reordering this
        // list changes that mapping.
        JsonReader.Options asyncCallOf = JsonReader.Options.of("isForceUpdate", "vpn");
        this.options = asyncCallOf;
        this.isForceUpdateAdapter = moshi.adapter(Integer.class, EmptySet.INSTANCE, "isForceUpdate");
        this.vpnAdapter = moshi.adapter(VpnSetting.class, EmptySet.INSTANCE, "vpn");
    }

    @Override
    public final Object fromJson(JsonReader reader) throws IOException {
        Intrinsics.checkNotNullParameter(reader, "reader");
        reader.beginObject();
        // Missing keys leave these null, and a repeated key keeps its last value.
        Integer isForceUpdate = null;
        VpnSetting vpn = null;
        while (reader.hasNext()) {
            switch (reader.selectName(this.options)) {
                // Unrecognised keys are skipped together with their whole value, including nested
                // objects.
                case -1:
                    reader.skipName();
                    reader.skipValue();
                    break;
                case 0:
                    isForceUpdate = (Integer) this.isForceUpdateAdapter.fromJson(reader);
                    break;
                case 1:
                    vpn = (VpnSetting) this.vpnAdapter.fromJson(reader);
                    break;
            }
        }
        reader.endObject();
        return new AppSettings(isForceUpdate, vpn);
    }

    @Override
    public final void toJson(JsonWriter writer, Object value_) throws IOException {
        AppSettings appSettings = (AppSettings) value_;
        Intrinsics.checkNotNullParameter(writer, "writer");
        // vpn is always written through vpnAdapter, even when it is null.
        if (appSettings != null) {
            writer.beginObject();
            writer.name("isForceUpdate");
            this.isForceUpdateAdapter.toJson(writer, appSettings.isForceUpdate);
            writer.name("vpn");
            this.vpnAdapter.toJson(writer, appSettings.vpn);
            writer.endObject();
            return;
        }
        throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
    }

    @Override
    public final String toString() {
        // 33 is the length of the literal.
        return StringHelper.buildString(33, "GeneratedJsonAdapter(AppSettings)", "toString(...)");
    }
}
