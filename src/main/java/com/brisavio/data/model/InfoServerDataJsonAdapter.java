/*
 * Reads and writes InfoServerData as a JSON object with one servers key. The list, and each
 * ServerRemote inside it, go to an adapter Moshi resolves for the type List<ServerRemote>. The
 * constructor builds the key options and that adapter once, and fromJson and toJson reuse them on
 * every call.
 */
package com.brisavio.data.model;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;

import strings.SizedStrings;

import java.io.IOException;

import java.util.List;

import com.squareup.moshi.Types;

import crypto.stream.Intrinsics;

import collections.EmptySet;

public final class InfoServerDataJsonAdapter extends JsonAdapter {

    public final JsonReader.Options options;
    public final JsonAdapter listOfServerRemoteAdapter;

    public InfoServerDataJsonAdapter(Moshi moshi) {
        Intrinsics.checkNotNullParameter(moshi, "moshi");
        this.options = JsonReader.Options.of("servers");
        // The parameterized type makes Moshi pick a list adapter whose elements are ServerRemote,
        // not a raw List.
        this.listOfServerRemoteAdapter = moshi.adapter(Types.newParameterizedType(List.class, ServerRemote.class), EmptySet.INSTANCE, "servers");
    }

    @Override
    public final Object fromJson(JsonReader reader) throws IOException {
        Intrinsics.checkNotNullParameter(reader, "reader");
        reader.beginObject();
        List list = null;
        while (reader.hasNext()) {
            int index = reader.selectName(this.options);
            // Keys other than servers are skipped with their values. A missing servers key leaves
            // list null, and a repeated one keeps the last value.
            if (index == -1) {
                reader.skipName();
                reader.skipValue();
            } else if (index == 0) {
                list = (List) this.listOfServerRemoteAdapter.fromJson(reader);
            }
        }
        reader.endObject();
        return new InfoServerData(list);
    }

    @Override
    public final void toJson(JsonWriter writer, Object obj) throws IOException {
        InfoServerData infoServerData = (InfoServerData) obj;
        Intrinsics.checkNotNullParameter(writer, "writer");
        if (infoServerData == null) {
            throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
        }
        writer.beginObject();
        writer.name("servers");
        this.listOfServerRemoteAdapter.toJson(writer, infoServerData.servers);
        writer.endObject();
    }

    @Override
    public final String toString() {
        // The number is the literal's length: 21 + 14 + 1 = 36.
        return SizedStrings.build(36, "GeneratedJsonAdapter(InfoServerData)", "toString(...)");
    }
}
