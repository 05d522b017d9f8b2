/*
 * Reads and writes LatestVersionData as a JSON object with one latestVersion key. The nested
 * object goes to a LatestVersionResult adapter that Moshi resolves once in the constructor.
 * fromJson scans the keys and builds the wrapper after the object closes, and toJson writes the
 * single key back.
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

public final class LatestVersionDataJsonAdapter extends JsonAdapter {

    public final JsonReader.Options options;
    public final JsonAdapter latestVersionResultAdapter;

    public LatestVersionDataJsonAdapter(Moshi moshi) {
        Intrinsics.checkNotNullParameter(moshi, "moshi");
        this.options = JsonReader.Options.of("latestVersion");
        // The JSON shape of the nested value is decided by whatever adapter Moshi returns for
        // LatestVersionResult.
        this.latestVersionResultAdapter = moshi.adapter(LatestVersionResult.class, EmptySet.INSTANCE, "latestVersion");
    }

    @Override
    public final Object fromJson(JsonReader reader) throws IOException {
        Intrinsics.checkNotNullParameter(reader, "reader");
        reader.beginObject();
        LatestVersionResult latestVersionResult = null;
        while (reader.hasNext()) {
            int index = reader.selectName(this.options);
            // Other keys are skipped with their values. If latestVersion never appears the wrapper
            // holds null, and if it repeats the last one wins.
            if (index == -1) {
                reader.skipName();
                reader.skipValue();
            } else if (index == 0) {
                latestVersionResult = (LatestVersionResult) this.latestVersionResultAdapter.fromJson(reader);
            }
        }
        reader.endObject();
        return new LatestVersionData(latestVersionResult);
    }

    @Override
    public final void toJson(JsonWriter writer, Object obj) throws IOException {
        LatestVersionData latestVersionData = (LatestVersionData) obj;
        Intrinsics.checkNotNullParameter(writer, "writer");
        // Null is refused here; use nullSafe() to write nullable values.
        if (latestVersionData == null) {
            throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
        }
        writer.beginObject();
        writer.name("latestVersion");
        this.latestVersionResultAdapter.toJson(writer, latestVersionData.latestVersion);
        writer.endObject();
    }

    @Override
    public final String toString() {
        // The number is the literal's length: 21 + 17 + 1 = 39.
        return SizedStrings.build(39, "GeneratedJsonAdapter(LatestVersionData)", "toString(...)");
    }
}
