package com.brisavio.data.model;

import collections.EmptySet;

import json.JsonAdapter;
import json.JsonConverter;
import json.JsonReader;
import json.JsonWriter;

import app.di.AsyncCall;

import crypto.stream.Intrinsics;

import text.StringHelper;

/**
 * JSON adapter for ChangePasswordData. "user" is the only recognised name, at index 0.
 */
public final class ChangePasswordDataJsonAdapter extends JsonAdapter {
    public final AsyncCall options;
    public final JsonAdapter userAdapter;

    public ChangePasswordDataJsonAdapter(JsonConverter moshi) {
        super();
        Intrinsics.checkNotNullParameter(moshi, "moshi");
        AsyncCall asyncCallOf = AsyncCall.of("user");
        this.options = asyncCallOf;
        this.userAdapter = moshi.adapter(UserData.class, EmptySet.INSTANCE, "user");
    }

    @Override
    public final Object fromJson(JsonReader reader) {
        Intrinsics.checkNotNullParameter(reader, "reader");
        reader.beginObject();
        UserData user = null;
        // Unknown names are skipped, a missing "user" stays null, and a repeated key keeps its
        // last value.
        while (reader.hasNext()) {
            switch (reader.selectName(this.options)) {
                case -1:
                    reader.skipName();
                    reader.skipValue();
                    break;
                case 0:
                    user = (UserData) this.userAdapter.fromJson(reader);
                    break;
            }
        }
        reader.endObject();
        return new ChangePasswordData(user);
    }

    @Override
    public final void toJson(JsonWriter writer, Object value_) {
        ChangePasswordData changePasswordData = (ChangePasswordData) value_;
        Intrinsics.checkNotNullParameter(writer, "writer");
        // A null value throws, so nullable values must go through a wrapped adapter.
        if (changePasswordData != null) {
            writer.beginObject();
            writer.name("user");
            this.userAdapter.toJson(writer, changePasswordData.user);
            writer.endObject();
            return;
        }
        throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
    }

    @Override
    public final String toString() {
        // 40 is the length of "GeneratedJsonAdapter(ChangePasswordData)": 21 + 18 + 1.
        return StringHelper.buildString(40, "GeneratedJsonAdapter(ChangePasswordData)", "toString(...)");
    }
}
