/*
 * Converts between JSON objects and MultiNodeConnectData with Moshi. fromJson walks the object's
 * names and reads both known keys through one shared LocationData adapter, skipping any other
 * name. It builds the result only after endObject, and only once both nodes are set. toJson writes
 * both keys in a fixed order through the same adapter.
 */
package com.brisavio.data.model;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;

import com.squareup.moshi.internal.Util;

import text.ConnectVpnContinuation;

import java.io.IOException;

import crypto.stream.Intrinsics;

import kotlincollections.EmptySet;

public final class MultiNodeConnectDataJsonAdapter extends JsonAdapter {
    public final JsonAdapter locationDataAdapter;
    /**
     * selectName returns the position of a matching name in this list, so 0 means entryNode and 1
     * means exitNode; a name not listed gives -1.
     */
    public final JsonReader.Options options = JsonReader.Options.of("entryNode", "exitNode");

    public MultiNodeConnectDataJsonAdapter(Moshi moshi) {
        Intrinsics.checkNotNullParameter(moshi, "moshi");
        // One adapter serves both properties because both have type LocationData; the last
        // argument is the property name Moshi uses in its messages.
        this.locationDataAdapter = moshi.adapter(LocationData.class, EmptySet.INSTANCE, "entryNode");
    }

    @Override
    public final Object fromJson(JsonReader reader) throws IOException {
        Intrinsics.checkNotNullParameter(reader, "reader");
        reader.beginObject();
        LocationData entryNode = null;
        LocationData exitNode = null;
        while (reader.hasNext()) {
            int index = reader.selectName(this.options);
            if (index != -1) {
                JsonAdapter jsonAdapter = this.locationDataAdapter;
                if (index != 0) {
                    if (index != 1) {
                        continue;
                    } else {
                        exitNode = (LocationData) jsonAdapter.fromJson(reader);
                        if (exitNode == null) {
                            throw Util.unexpectedNull("exitNode", "exitNode", reader);
                        }
                    }
                } else {
                    // A JSON null fails at once with unexpectedNull, while a repeated key simply
                    // overwrites the earlier value.
                    entryNode = (LocationData) jsonAdapter.fromJson(reader);
                    if (entryNode == null) {
                        throw Util.unexpectedNull("entryNode", "entryNode", reader);
                    }
                }
            } else {
                reader.skipName();
                reader.skipValue();
            }
        }
        reader.endObject();
        // Missing keys are caught only after the whole object has been read; if both are absent,
        // the error names entryNode because it is checked first.
        if (entryNode == null) {
            throw Util.missingProperty("entryNode", "entryNode", reader);
        }
        if (exitNode != null) {
            return new MultiNodeConnectData(entryNode, exitNode);
        }
        throw Util.missingProperty("exitNode", "exitNode", reader);
    }

    @Override
    public final void toJson(JsonWriter writer, Object value) throws IOException {
        MultiNodeConnectData multiNodeConnectData = (MultiNodeConnectData) value;
        Intrinsics.checkNotNullParameter(writer, "writer");
        // A null value is rejected before beginObject, so no partial output is written.
        if (multiNodeConnectData == null) {
            throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
        }
        writer.beginObject();
        writer.name("entryNode");
        JsonAdapter jsonAdapter = this.locationDataAdapter;
        jsonAdapter.toJson(writer, multiNodeConnectData.entryNode);
        writer.name("exitNode");
        jsonAdapter.toJson(writer, multiNodeConnectData.exitNode);
        writer.endObject();
    }

    @Override
    public final String toString() {
        return ConnectVpnContinuation.buildString(42, "GeneratedJsonAdapter(MultiNodeConnectData)", "toString(...)");
    }
}
