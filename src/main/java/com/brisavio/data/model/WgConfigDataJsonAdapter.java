/*
 * Converts WgConfigData to and from a JSON object whose keys Interface and Peer each hold a nested
 * object, handing the nested values to the adapters for WgInterfaceDto and WgPeerDto. Any
 * validation of the nested values happens inside those adapters. fromJson skips unknown keys and
 * leaves a part null when its key is missing. toJson writes both keys in fixed order and throws on
 * a null object.
 */
package com.brisavio.data.model;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;

import java.io.IOException;

import kotlin.collections.EmptySet;
import kotlin.jvm.internal.Intrinsics;

public final class WgConfigDataJsonAdapter extends JsonAdapter<WgConfigData> {
    public final JsonReader.Options options;
    public final JsonAdapter<WgInterfaceDto> wgInterfaceAdapter;
    public final JsonAdapter<WgPeerDto> wgPeerAdapter;

    public WgConfigDataJsonAdapter(Moshi moshi) {
        Intrinsics.checkNotNullParameter(moshi, "moshi");
        // The JSON keys are Interface and Peer; the names wgInterface and wgPeer passed below are
        // the property names Moshi uses in its error messages.
        this.options = JsonReader.Options.of("Interface", "Peer");
        this.wgInterfaceAdapter = moshi.adapter(WgInterfaceDto.class, EmptySet.INSTANCE, "wgInterface");
        this.wgPeerAdapter = moshi.adapter(WgPeerDto.class, EmptySet.INSTANCE, "wgPeer");
    }

    @Override
    public String toString() {
        // 34 is the exact result length: 21 for the prefix, 12 for the class name and 1 for the
        // bracket.
        StringBuilder sb = new StringBuilder(34);
        sb.append("GeneratedJsonAdapter(");
        sb.append("WgConfigData");
        sb.append(')');
        String result = sb.toString();
        Intrinsics.checkNotNullExpressionValue(result, "toString(...)");
        return result;
    }

    @Override
    public WgConfigData fromJson(JsonReader reader) throws IOException {
        Intrinsics.checkNotNullParameter(reader, "reader");
        reader.beginObject();
        WgInterfaceDto wgInterfaceDto = null;
        WgPeerDto wgPeerDto = null;
        while (reader.hasNext()) {
            int selectName = reader.selectName(this.options);
            if (selectName != -1) {
                if (selectName != 0) {
                    if (selectName == 1) {
                        // The nested adapter consumes the whole Peer object, so the reader is back
                        // at this object's level for the next hasNext.
                        wgPeerDto = this.wgPeerAdapter.fromJson(reader);
                    }
                } else {
                    wgInterfaceDto = this.wgInterfaceAdapter.fromJson(reader);
                }
            } else {
                reader.skipName();
                reader.skipValue();
            }
        }
        reader.endObject();
        // A missing Interface or Peer key is not an error here; the part stays null.
        return new WgConfigData(wgInterfaceDto, wgPeerDto);
    }

    @Override
    public void toJson(JsonWriter writer, WgConfigData wgConfigData) throws IOException {
        Intrinsics.checkNotNullParameter(writer, "writer");
        if (wgConfigData != null) {
            writer.beginObject();
            writer.name("Interface");
            // The nested adapter writes the whole sub-object after the key.
            this.wgInterfaceAdapter.toJson(writer, wgConfigData.wgInterface);
            writer.name("Peer");
            this.wgPeerAdapter.toJson(writer, wgConfigData.wgPeer);
            writer.endObject();
            return;
        }
        // Passing null throws instead of writing JSON null; wrapping this adapter with nullSafe()
        // is the way to allow that.
        throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
    }
}
