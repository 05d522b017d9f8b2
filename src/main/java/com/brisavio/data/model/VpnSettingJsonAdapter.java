/*
 * Reads and writes VpnSetting as a JSON object with the keys defaultProtocol and defaultTech,
 * using one shared String adapter for both. fromJson matches each key against options, keeps the
 * last value seen per key, skips unknown keys, and builds the object with null for any key that
 * never appeared. toJson writes both keys in fixed order and throws on a null object.
 */
package com.brisavio.data.model;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;

import java.io.IOException;

import kotlin.collections.EmptySet;
import kotlin.jvm.internal.Intrinsics;

public final class VpnSettingJsonAdapter extends JsonAdapter<VpnSetting> {
    public final JsonReader.Options options;
    public final JsonAdapter<String> stringAdapter;

    public VpnSettingJsonAdapter(Moshi moshi) {
        Intrinsics.checkNotNullParameter(moshi, "moshi");
        // Index 0 is defaultProtocol and index 1 is defaultTech; the branches in fromJson rely on
        // this order.
        this.options = JsonReader.Options.of("defaultProtocol", "defaultTech");
        // Both keys use this single String adapter, fetched once under the first property's name.
        this.stringAdapter = moshi.adapter(String.class, EmptySet.INSTANCE, "defaultProtocol");
    }

    @Override
    public String toString() {
        // 32 is the exact result length: 21 for the prefix, 10 for the class name and 1 for the
        // bracket.
        StringBuilder sb = new StringBuilder(32);
        sb.append("GeneratedJsonAdapter(");
        sb.append("VpnSetting");
        sb.append(')');
        String result = sb.toString();
        Intrinsics.checkNotNullExpressionValue(result, "toString(...)");
        return result;
    }

    @Override
    public VpnSetting fromJson(JsonReader reader) throws IOException {
        Intrinsics.checkNotNullParameter(reader, "reader");
        reader.beginObject();
        String defaultProtocol = null;
        String defaultTech = null;
        while (reader.hasNext()) {
            int selectName = reader.selectName(this.options);
            // A -1 result means the key is not in options; the key and its whole value are
            // skipped.
            if (selectName != -1) {
                if (selectName != 0) {
                    if (selectName == 1) {
                        defaultTech = this.stringAdapter.fromJson(reader);
                    }
                } else {
                    defaultProtocol = this.stringAdapter.fromJson(reader);
                }
            } else {
                reader.skipName();
                reader.skipValue();
            }
        }
        reader.endObject();
        // No null checks are made, so a missing key or a JSON null both yield a null field.
        return new VpnSetting(defaultProtocol, defaultTech);
    }

    @Override
    public void toJson(JsonWriter writer, VpnSetting vpnSetting) throws IOException {
        Intrinsics.checkNotNullParameter(writer, "writer");
        if (vpnSetting != null) {
            writer.beginObject();
            writer.name("defaultProtocol");
            this.stringAdapter.toJson(writer, vpnSetting.defaultProtocol);
            writer.name("defaultTech");
            this.stringAdapter.toJson(writer, vpnSetting.defaultTech);
            writer.endObject();
            return;
        }
        throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
    }
}
