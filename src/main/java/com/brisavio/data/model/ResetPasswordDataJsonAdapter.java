/*
 * Converts between a JSON object with a single resetPasswordToken key and ResetPasswordData,
 * handing the token itself to Moshi's adapter for ResetPasswordToken. fromJson ignores other names
 * and fails if the token is null or absent. toJson writes the one key.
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

public final class ResetPasswordDataJsonAdapter extends JsonAdapter {
    public final JsonAdapter resetPasswordTokenAdapter;
    public final JsonReader.Options options = JsonReader.Options.of("resetPasswordToken");

    public ResetPasswordDataJsonAdapter(Moshi moshi) {
        Intrinsics.checkNotNullParameter(moshi, "moshi");
        // The adapter Moshi supplies for ResetPasswordToken decodes the nested object; the last
        // argument is the property name used in its messages.
        this.resetPasswordTokenAdapter = moshi.adapter(ResetPasswordToken.class, EmptySet.INSTANCE, "resetPasswordToken");
    }

    @Override
    public final Object fromJson(JsonReader reader) throws IOException {
        Intrinsics.checkNotNullParameter(reader, "reader");
        reader.beginObject();
        ResetPasswordToken resetPasswordToken = null;
        while (reader.hasNext()) {
            int index = reader.selectName(this.options);
            if (index != -1) {
                if (index != 0) {
                    continue;
                } else {
                    // A JSON null fails here with unexpectedNull instead of reaching the
                    // constructor; a repeated key overwrites the earlier token.
                    resetPasswordToken = (ResetPasswordToken) this.resetPasswordTokenAdapter.fromJson(reader);
                    if (resetPasswordToken == null) {
                        throw Util.unexpectedNull("resetPasswordToken", "resetPasswordToken", reader);
                    }
                }
            } else {
                // Unknown names are skipped together with their values, nested objects included.
                reader.skipName();
                reader.skipValue();
            }
        }
        reader.endObject();
        // Absence is detected only after endObject: for example, {"other":1} is skipped in full
        // and then fails with missingProperty for resetPasswordToken.
        if (resetPasswordToken != null) {
            return new ResetPasswordData(resetPasswordToken);
        }
        throw Util.missingProperty("resetPasswordToken", "resetPasswordToken", reader);
    }

    @Override
    public final void toJson(JsonWriter writer, Object value) throws IOException {
        ResetPasswordData resetPasswordData = (ResetPasswordData) value;
        Intrinsics.checkNotNullParameter(writer, "writer");
        // A null value fails before anything is written.
        if (resetPasswordData == null) {
            throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
        }
        writer.beginObject();
        writer.name("resetPasswordToken");
        this.resetPasswordTokenAdapter.toJson(writer, resetPasswordData.resetPasswordToken);
        writer.endObject();
    }

    @Override
    public final String toString() {
        return ConnectVpnContinuation.buildString(39, "GeneratedJsonAdapter(ResetPasswordData)", "toString(...)");
    }
}
