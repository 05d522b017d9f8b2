/*
 * Moshi adapter for AppSettingData that hands each field to an adapter obtained from the Moshi
 * instance. fromJson reads an object key by key, and the options table fixes which index each key
 * maps to. toJson writes both keys in a fixed order.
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

public final class AppSettingDataJsonAdapter extends JsonAdapter {
    public final JsonAdapter appSettingsAdapter;
    public final JsonAdapter lastChangeAdapter;
    public final JsonReader.Options options;

    public AppSettingDataJsonAdapter(Moshi moshi) {
        super();
        Intrinsics.checkNotNullParameter(moshi, "moshi");
        // The order here defines selectName's result: appSettings is 0 and lastChange is 1. The
        // switch in fromJson depends on this order.
        JsonReader.Options asyncCallOf = JsonReader.Options.of("appSettings", "lastChange");
        this.options = asyncCallOf;
        this.appSettingsAdapter = moshi.adapter(AppSettings.class, EmptySet.INSTANCE, "appSettings");
        this.lastChangeAdapter = moshi.adapter(Long.class, EmptySet.INSTANCE, "lastChange");
    }

    @Override
    public final Object fromJson(JsonReader reader) throws IOException {
        Intrinsics.checkNotNullParameter(reader, "reader");
        reader.beginObject();
        // Keys missing from the JSON leave these null, so an empty object {} yields
        // AppSettingData(null, null).
        AppSettings appSettings = null;
        Long lastChange = null;
        while (reader.hasNext()) {
            switch (reader.selectName(this.options)) {
                // -1 means the key is not in options; the name and its whole value are skipped, so
                // extra fields are tolerated.
                case -1:
                    reader.skipName();
                    reader.skipValue();
                    break;
                case 0:
                    // If a key appears twice, the later value overwrites the earlier one.
                    appSettings = (AppSettings) this.appSettingsAdapter.fromJson(reader);
                    break;
                case 1:
                    lastChange = (Long) this.lastChangeAdapter.fromJson(reader);
                    break;
            }
        }
        reader.endObject();
        return new AppSettingData(appSettings, lastChange);
    }

    @Override
    public final void toJson(JsonWriter writer, Object value_) throws IOException {
        AppSettingData appSettingData = (AppSettingData) value_;
        Intrinsics.checkNotNullParameter(writer, "writer");
        // Both keys are always written, even when a field is null; the field's adapter decides how
        // that null is encoded.
        if (appSettingData != null) {
            writer.beginObject();
            writer.name("appSettings");
            this.appSettingsAdapter.toJson(writer, appSettingData.appSettings);
            writer.name("lastChange");
            this.lastChangeAdapter.toJson(writer, appSettingData.lastChange);
            writer.endObject();
            return;
        }
        throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
    }

    @Override
    public final String toString() {
        // 36 is the character count of the literal.
        return StringHelper.buildString(36, "GeneratedJsonAdapter(AppSettingData)", "toString(...)");
    }
}
