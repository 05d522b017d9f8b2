package com.brisavio.data.model;

import json.JsonAdapter;
import json.JsonReader;
import json.JsonWriter;
import json.JsonConverter;

import strings.SizedStrings;

import options.NameOptions;

import crypto.stream.Intrinsics;

import collections.EmptySet;

public final class DeleteAccountResponseJsonAdapter extends JsonAdapter {

    public final NameOptions options;
    public final JsonAdapter booleanAdapter;

    public DeleteAccountResponseJsonAdapter(JsonConverter moshi) {
        Intrinsics.checkNotNullParameter(moshi, "moshi");
        // Indexes returned by selectName follow this list's order, so index 0 must stay "deleted".
        this.options = NameOptions.of("deleted");
        this.booleanAdapter = moshi.adapter(Boolean.class, EmptySet.INSTANCE, "deleted");
    }

    @Override
    public final Object fromJson(JsonReader reader) {
        Intrinsics.checkNotNullParameter(reader, "reader");
        reader.beginObject();
        Boolean bool = null;
        while (reader.hasNext()) {
            int index = reader.selectName(this.options);
            // Unknown keys are consumed together with their values so the loop can go on. A
            // repeated "deleted" key overwrites the earlier value.
            if (index == -1) {
                reader.skipName();
                reader.skipValue();
            } else if (index == 0) {
                bool = (Boolean) this.booleanAdapter.fromJson(reader);
            }
        }
        reader.endObject();
        return new DeleteAccountResponse(bool);
    }

    @Override
    public final void toJson(JsonWriter writer, Object obj) {
        DeleteAccountResponse deleteAccountResponse = (DeleteAccountResponse) obj;
        Intrinsics.checkNotNullParameter(writer, "writer");
        // A null response cannot be written. Callers wrap the adapter in nullSafe() to emit JSON
        // null.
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
        // 43 is the length of the following text (21 + 21 + 1 characters), so rename both
        // together.
        return SizedStrings.build(43, "GeneratedJsonAdapter(DeleteAccountResponse)", "toString(...)");
    }
}
