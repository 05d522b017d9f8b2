/*
 * Moshi adapter for AuthenticationData that reads the user and tokens keys through UserData and
 * TokensData adapters from Moshi. fromJson accepts the keys in any order and ignores unknown ones.
 * toJson writes user, then tokens, and throws on a null value.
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

public final class AuthenticationDataJsonAdapter extends JsonAdapter {
    public final JsonAdapter tokensAdapter;
    public final JsonAdapter userAdapter;
    public final JsonReader.Options options;

    public AuthenticationDataJsonAdapter(Moshi moshi) {
        super();
        Intrinsics.checkNotNullParameter(moshi, "moshi");
        // Index 0 is user and index 1 is tokens, matching the switch cases in fromJson.
        JsonReader.Options asyncCallOf = JsonReader.Options.of("user", "tokens");
        this.options = asyncCallOf;
        this.userAdapter = moshi.adapter(UserData.class, EmptySet.INSTANCE, "user");
        this.tokensAdapter = moshi.adapter(TokensData.class, EmptySet.INSTANCE, "tokens");
    }

    @Override
    public final Object fromJson(JsonReader reader) throws IOException {
        Intrinsics.checkNotNullParameter(reader, "reader");
        reader.beginObject();
        UserData user = null;
        TokensData tokens = null;
        // Loops until the object has no more names. A body holding only tokens returns
        // AuthenticationData(null, tokens).
        while (reader.hasNext()) {
            switch (reader.selectName(this.options)) {
                // Unknown keys are dropped, name and value both.
                case -1:
                    reader.skipName();
                    reader.skipValue();
                    break;
                case 0:
                    user = (UserData) this.userAdapter.fromJson(reader);
                    break;
                case 1:
                    tokens = (TokensData) this.tokensAdapter.fromJson(reader);
                    break;
            }
        }
        reader.endObject();
        return new AuthenticationData(user, tokens);
    }

    @Override
    public final void toJson(JsonWriter writer, Object value_) throws IOException {
        AuthenticationData authenticationData = (AuthenticationData) value_;
        Intrinsics.checkNotNullParameter(writer, "writer");
        // Output order is always user, then tokens, whatever order the input used.
        if (authenticationData != null) {
            writer.beginObject();
            writer.name("user");
            this.userAdapter.toJson(writer, authenticationData.user);
            writer.name("tokens");
            this.tokensAdapter.toJson(writer, authenticationData.tokens);
            writer.endObject();
            return;
        }
        throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
    }

    @Override
    public final String toString() {
        // 40 is the length of the literal.
        return StringHelper.buildString(40, "GeneratedJsonAdapter(AuthenticationData)", "toString(...)");
    }
}
