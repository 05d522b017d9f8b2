/*
 * Converts between JSON objects and DeleteAccountResponse through Moshi. The constructor resolves
 * the key options and a Boolean adapter once. fromJson scans the object's keys and builds the
 * response, and toJson writes the single deleted key back.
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

public final class DeleteAccountResponseJsonAdapter extends JsonAdapter {

    public final JsonReader.Options options;
    public final JsonAdapter booleanAdapter;

    public DeleteAccountResponseJsonAdapter(Moshi moshi) {
        Intrinsics.checkNotNullParameter(moshi, "moshi");
        // Option index 0 is "deleted"; selectName returns that index, or -1 for any other key.
        this.options = JsonReader.Options.of("deleted");
        this.booleanAdapter = moshi.adapter(Boolean.class, EmptySet.INSTANCE, "deleted");
    }

    @Override
    public final Object fromJson(JsonReader reader) throws IOException {
        Intrinsics.checkNotNullParameter(reader, "reader");
        reader.beginObject();
        Boolean bool = null;
        while (reader.hasNext()) {
            int index = reader.selectName(this.options);
            // Unknown keys are skipped name and value together, so extra fields in the response do
            // not stop the read.
            if (index == -1) {
                reader.skipName();
                reader.skipValue();
            } else if (index == 0) {
                // If the key repeats, the last value wins; if it never appears, bool stays null.
                bool = (Boolean) this.booleanAdapter.fromJson(reader);
            }
        }
        reader.endObject();
        return new DeleteAccountResponse(bool);
    }

    @Override
    public final void toJson(JsonWriter writer, Object obj) throws IOException {
        DeleteAccountResponse deleteAccountResponse = (DeleteAccountResponse) obj;
        Intrinsics.checkNotNullParameter(writer, "writer");
        // A null value is rejected here; callers that need to write null must wrap this adapter
        // with nullSafe().
        if (deleteAccountResponse == null) {
            throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
        }
        writer.beginObject();
        writer.name("deleted");
        this.booleanAdapter.toJson(writer, deleteAccountResponse.deleted);
        writer.endObject();
    }

    @Override
    public final String toString() {
        // The first argument equals the literal's length, 21 + 21 + 1 = 43, so renaming the type
        // means updating both.
        return SizedStrings.build(43, "GeneratedJsonAdapter(DeleteAccountResponse)", "toString(...)");
    }
}
