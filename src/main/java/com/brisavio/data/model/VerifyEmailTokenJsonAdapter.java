/*
 * Converts VerifyEmailToken to and from a JSON object with the keys verifyEmailToken and nextTime,
 * delegating each value to an adapter fetched from the Moshi instance once at construction.
 * Reading walks the object key by key, keeps the last value seen for each known key, skips all
 * others, and builds the object even when a key is absent. Writing always emits both keys in a
 * fixed order and refuses a null object.
 */
package com.brisavio.data.model;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;

import java.io.IOException;

import kotlin.collections.EmptySet;
import kotlin.jvm.internal.Intrinsics;

public final class VerifyEmailTokenJsonAdapter extends JsonAdapter<VerifyEmailToken> {
    public final JsonAdapter<Long> nullableLongAdapter;
    public final JsonReader.Options options;
    public final JsonAdapter<Token> verifyEmailTokenAdapter;

    public VerifyEmailTokenJsonAdapter(Moshi moshi) {
        Intrinsics.checkNotNullParameter(moshi, "moshi");
        // The index order here drives the branches in fromJson: 0 means verifyEmailToken and 1
        // means nextTime, so reordering these names would swap the fields.
        this.options = JsonReader.Options.of("verifyEmailToken", "nextTime");
        this.verifyEmailTokenAdapter = moshi.adapter(Token.class, EmptySet.INSTANCE, "verifyEmailToken");
        this.nullableLongAdapter = moshi.adapter(Long.class, EmptySet.INSTANCE, "nextTime");
    }

    @Override
    public String toString() {
        // The capacity 38 is the exact result length: 21 characters of prefix, 16 for the class
        // name and 1 for the closing bracket.
        StringBuilder sb = new StringBuilder(38);
        sb.append("GeneratedJsonAdapter(");
        sb.append("VerifyEmailToken");
        sb.append(')');
        String result = sb.toString();
        Intrinsics.checkNotNullExpressionValue(result, "toString(...)");
        return result;
    }

    @Override
    public VerifyEmailToken fromJson(JsonReader reader) throws IOException {
        Intrinsics.checkNotNullParameter(reader, "reader");
        reader.beginObject();
        Token token = null;
        Long nextTime = null;
        while (reader.hasNext()) {
            int selectName = reader.selectName(this.options);
            // selectName returns -1 for a key not in options, and the else branch skips that key
            // and its value, so extra fields in the input don't stop parsing.
            if (selectName != -1) {
                if (selectName != 0) {
                    if (selectName == 1) {
                        nextTime = this.nullableLongAdapter.fromJson(reader);
                    }
                } else {
                    token = this.verifyEmailTokenAdapter.fromJson(reader);
                }
            } else {
                reader.skipName();
                reader.skipValue();
            }
        }
        reader.endObject();
        // Neither local is checked, so a key that is missing or holds JSON null leaves the
        // matching field null.
        return new VerifyEmailToken(token, nextTime);
    }

    @Override
    public void toJson(JsonWriter writer, VerifyEmailToken verifyEmailToken) throws IOException {
        Intrinsics.checkNotNullParameter(writer, "writer");
        if (verifyEmailToken != null) {
            writer.beginObject();
            writer.name("verifyEmailToken");
            this.verifyEmailTokenAdapter.toJson(writer, verifyEmailToken.verifyEmailToken);
            writer.name("nextTime");
            this.nullableLongAdapter.toJson(writer, verifyEmailToken.nextTime);
            writer.endObject();
            return;
        }
        // A null object throws here instead of writing JSON null; wrapping this adapter with
        // nullSafe() is the way to accept null.
        throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
    }
}
