/*
 * Moshi adapter that maps a JSON object with a user key to ChangePasswordData through a UserData
 * adapter from Moshi. Any other key is skipped on read, and write emits only the user key.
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

public final class ChangePasswordDataJsonAdapter extends JsonAdapter {
    public final JsonReader.Options options;
    public final JsonAdapter userAdapter;

    public ChangePasswordDataJsonAdapter(Moshi moshi) {
        super();
        Intrinsics.checkNotNullParameter(moshi, "moshi");
        // There is a single option, so selectName returns 0 for user and -1 for any other key.
        JsonReader.Options asyncCallOf = JsonReader.Options.of("user");
        this.options = asyncCallOf;
        this.userAdapter = moshi.adapter(UserData.class, EmptySet.INSTANCE, "user");
    }

    @Override
    public final Object fromJson(JsonReader reader) throws IOException {
        Intrinsics.checkNotNullParameter(reader, "reader");
        reader.beginObject();
        // Stays null when user is absent, so {} reads as ChangePasswordData(null).
        UserData user = null;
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
    public final void toJson(JsonWriter writer, Object value_) throws IOException {
        ChangePasswordData changePasswordData = (ChangePasswordData) value_;
        Intrinsics.checkNotNullParameter(writer, "writer");
        // A null ChangePasswordData throws, but a null user field is still written under the user
        // key through userAdapter.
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
        // 40 is the length of the literal.
        return StringHelper.buildString(40, "GeneratedJsonAdapter(ChangePasswordData)", "toString(...)");
    }
}
